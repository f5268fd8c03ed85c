// Stand-in for the Bukkit API's FileConfiguration: a YAML resource of the plug-in read with SnakeYAML; keys are whole paths.
package org.bukkit.configuration.file;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    Map<String, Object> map;
    public FileConfiguration(String resource) { map = new Yaml().load(getClass().getResourceAsStream("/" + resource)); }
    public void set(String path, Object value) { map.put(path, value); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(map.get(path)); }
    public double getDouble(String path) { return ((Number) map.getOrDefault(path, 0)).doubleValue(); }
    public String getString(String path) { return (String) map.get(path); }
}

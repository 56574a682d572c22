package com.velrodor.android.uphybrid;

/**
 * Public construction always leaves plugin null, so PluginManager creates the instance lazily from
 * pluginClass.
 */
public final class PluginEntry {
    /**
     * The service name of the plugin
     */
    public final String service;

    /**
     * String class name of the plugin
     */
    public final String pluginClass;

    /**
     * Plugin instance
     */
    public final UPHybridPlugin plugin;

    /**
     * Constructs a plugin entry.
     *
     * @param service the service name of plugin, used in JS
     * @param pluginClass the plugin's class name
     */
    public PluginEntry(String service, String pluginClass) {
        this(service, pluginClass, null);
    }

    /**
     * Only this constructor can attach a ready-made plugin instance.
     */
    private PluginEntry(String service, String pluginClass, UPHybridPlugin plugin) {
        this.service = service;
        this.pluginClass = pluginClass;
        this.plugin = plugin;
    }
}

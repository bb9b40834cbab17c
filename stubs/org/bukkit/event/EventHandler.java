// Bukkit API stand-in.
package org.bukkit.event;

import java.lang.annotation.*;

/** Marks the methods of a Listener that PluginManager.callEvent runs. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
}

// Stand-in for a Minecraft server, not a real one: a console host that loads and runs the plug-in.
package host;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/** One world with one player at 0,64,0; README.md lists the lines it reads. */
public class ConsoleHost implements PluginManager, BukkitScheduler, World {
	private final PrintStream out;
	private final List<Entity> entities = new ArrayList<Entity>();
	private final Map<String, Chunk> chunks = new LinkedHashMap<String, Chunk>();
	private final HostPlayer player = new HostPlayer();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print("[to console] ", message);
		}
	};
	private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();
	/** Each task's next tick and period; a period of 0 runs it once. */
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<Runnable, long[]>();
	private final String pluginName;
	private final JavaPlugin plugin;
	private long currentTick;

	@SuppressWarnings("unchecked")
	public ConsoleHost(File workingFolder, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.server = this;
		add(player, EntityType.PLAYER, 0, 0);
		URL description = getClass().getClassLoader().getResource("plugin.yml");
		Map<String, Object> yml;
		try (InputStream in = description.openStream()) {
			yml = new Yaml().load(in);
		}
		pluginName = (String) yml.get("name");
		String main = (String) yml.get("main");
		final String pluginPackage = main.substring(0, main.lastIndexOf('.'));
		// The plug-in's classes get a loader of their own, as on a server.
		ClassLoader loader = new URLClassLoader(new URL[] {new URL(description, ".")}, getClass().getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				Class<?> loaded = findLoadedClass(name);
				return loaded != null ? loaded : name.startsWith(pluginPackage) ? findClass(name) : super.loadClass(name, resolve);
			}
		};
		plugin = (JavaPlugin) loader.loadClass(main).newInstance();
		plugin.initialize(new File(workingFolder, "plugins/" + pluginName), ((Map<String, Object>) yml.get("commands")).keySet());
		plugin.onEnable();
		out.println(pluginName + " enabled");
	}

	public static void main(String[] args) throws Exception {
		ConsoleHost host = new ConsoleHost(new File("."), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (boolean running = true; running;) {
			String line = in.readLine();
			try {
				running = host.run(line == null ? "stop" : line);
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
	}

	/** Runs one line; false once it has stopped the host. */
	public boolean run(String line) {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
		case "":
			break;
		case "spawn":
			EntityType type = EntityType.valueOf(words[1].toUpperCase());
			int count = words.length > 2 ? Integer.parseInt(words[2]) : 1;
			for (int i = 0; i < count; i++) {
				add(type == EntityType.DROPPED_ITEM ? new HostItem() : type == EntityType.ITEM_FRAME ? new HostFrame()
						: type == EntityType.ARROW ? new HostEntity() : new HostLiving(),
						type, words.length > 4 ? Double.parseDouble(words[3]) : 0, words.length > 4 ? Double.parseDouble(words[4]) : 0);
			}
			out.println("Spawned " + count + " " + type);
			break;
		case "chunk":
			load(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
			break;
		case "tick":
			for (long tick = words.length > 1 ? Long.parseLong(words[1]) : 1; tick > 0; tick--) {
				currentTick++;
				for (Runnable task : new ArrayList<Runnable>(tasks.keySet())) {
					long[] time = tasks.get(task);
					if (time[0] <= currentTick) {
						time[0] = time[1] > 0 ? time[0] + time[1] : Long.MAX_VALUE;
						task.run();
					}
				}
			}
			break;
		case "click":
			click(Integer.parseInt(words[1]));
			break;
		case "list":
			Map<EntityType, Integer> counts = new EnumMap<EntityType, Integer>(EntityType.class);
			for (Entity entity : entities) {
				counts.merge(entity.getType(), 1, Integer::sum);
			}
			out.println("world: " + counts + ", " + chunks.size() + " loaded chunks");
			break;
		case "stop":
			plugin.onDisable();
			return false;
		default:
			boolean byPlayer = words[0].startsWith("/");
			String label = byPlayer ? words[0].substring(1) : words[0];
			PluginCommand command = plugin.getCommand(label);
			if (command == null) {
				out.println("Unknown command: " + label);
			} else {
				command.execute(byPlayer ? player : console, label, Arrays.copyOfRange(words, 1, words.length));
			}
		}
		return true;
	}

	/** The player clicks a slot of the inventory they have open; an uncancelled click takes the item out. */
	private void click(int slot) {
		Inventory inventory = player.open;
		if (inventory == null) {
			out.println("No inventory is open");
			return;
		}
		InventoryClickEvent event = new InventoryClickEvent(inventory, player, slot);
		callEvent(event);
		if (!event.isCancelled() && event.getCurrentItem() != null) {
			inventory.setItem(slot, null);
		}
		if (player.open == inventory) {
			show(inventory);
		}
	}

	private void show(Inventory inventory) {
		print("[inventory] ", inventory.getTitle());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				ItemMeta meta = item.getItemMeta();
				print("  " + slot + ": " + item.getType() + " ", meta.getDisplayName() + " " + meta.getLore());
			}
		}
	}

	/** Prints a text without its colour codes. */
	private void print(String prefix, String text) {
		out.println(prefix + text.replaceAll("\u00A7.", ""));
	}

	private void add(HostEntity entity, EntityType type, double x, double z) {
		entity.type = type;
		entity.location = new Location(this, x, 64, z);
		entities.add(entity);
		load(chunkOf(x), chunkOf(z));
	}

	private void load(final int x, final int z) {
		if (!chunks.containsKey(x + "," + z)) {
			chunks.put(x + "," + z, new Chunk() {
				// save is ignored, and safe keeps only the chunk the player stands in; a Bukkit
				// server with safe also keeps chunks that players are near.
				public boolean unload(boolean save, boolean safe) {
					Location at = player.location;
					if (safe && chunkOf(at.getX()) == x && chunkOf(at.getZ()) == z) {
						return false;
					}
					return chunks.remove(x + "," + z) != null;
				}
			});
		}
	}

	private static int chunkOf(double coordinate) {
		return (int) Math.floor(coordinate) >> 4;
	}

	public List<World> getWorlds() {
		return Collections.<World>singletonList(this);
	}

	public List<Entity> getEntities() {
		return new ArrayList<Entity>(entities);
	}

	public Chunk[] getLoadedChunks() {
		return chunks.values().toArray(new Chunk[0]);
	}

	/** The world holds no blocks: each one is air. */
	public Block getBlockAt(Location location) {
		return new Block() {
			public Material getType() {
				return Material.AIR;
			}

			public boolean isLiquid() {
				return false;
			}
		};
	}

	/** Every online player gets it: there is one. */
	public int broadcastMessage(String message) {
		print("[broadcast] ", message);
		return 1;
	}

	/**
	 * The owner is dropped; these inventories have no holder.
	 */
	public Inventory createInventory(InventoryHolder owner, final int size, final String title) {
		final ItemStack[] items = new ItemStack[size];
		return new Inventory() {
			public String getTitle() {
				return title;
			}

			public int getSize() {
				return size;
			}

			public ItemStack getItem(int index) {
				return items[index];
			}

			public void setItem(int index, ItemStack item) {
				items[index] = item;
			}
		};
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are found, whereas Bukkit also registers handler methods declared
		// non-public in the listener's class.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	public void callEvent(Event event) {
		// Handlers run in registration order, with no EventPriority. A handler's exception stops
		// the dispatch here, where Bukkit logs it and calls the remaining handlers.
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getKey().invoke(handler.getValue(), event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	public Plugin getPlugin(String name) {
		return name.equals(pluginName) ? plugin : null;
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		// Entries are keyed by the Runnable, so scheduling the same task twice replaces it, where
		// Bukkit schedules both; the id returned is the number of tasks held.
		tasks.put(task, new long[] {currentTick + delay, period});
		return tasks.size();
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	private class HostEntity implements Entity {
		EntityType type;
		Location location;

		public EntityType getType() {
			return type;
		}

		public Location getLocation() {
			return location;
		}

		public void remove() {
			entities.remove(this);
		}
	}

	private class HostLiving extends HostEntity implements LivingEntity {
		public Location getEyeLocation() {
			return new Location(ConsoleHost.this, location.getX(), location.getY() + 1.62, location.getZ());
		}
	}

	private class HostItem extends HostEntity implements Item {
	}

	private class HostFrame extends HostEntity implements ItemFrame {
	}

	private class HostPlayer extends HostLiving implements Player {
		Inventory open;

		public void sendMessage(String message) {
			print("[to player] ", message);
		}

		public InventoryView openInventory(Inventory inventory) {
			open = inventory;
			show(inventory);
			return new InventoryView() {
			};
		}
	}
}

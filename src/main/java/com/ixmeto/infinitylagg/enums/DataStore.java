/*
 * Defines a fixed set of settings, each pairing a dotted key with a default value and a DataType
 * tag. Values start as the constructor's defaults and can be replaced at runtime through setValue.
 * Because each constant is a single shared instance, a change is seen by every reader. The typed
 * getters cast the stored Object directly and never consult the type tag, so callers must pick the
 * getter that matches what was stored.
 */
package com.ixmeto.infinitylagg.enums;

import org.bukkit.GameMode;

public enum DataStore {

    //Entity Remover Data
    ENTITY_REMOVER_ENABLED("ENTITY.REMOVER_ENABLED", true, DataType.BOOLEAN),
    ENTITY_REMOVER_MESSAGE("ENTITY.REMOVER_MESSAGE", "&7&l[Server] &aRemoved &9%AMOUNT% &aentities.", DataType.STRING),
    ENTITY_REMOVER_MESSAGE_ENABLED("ENTITY.REMOVER_MESSAGE_ENABLED", true, DataType.BOOLEAN),
    ENTITY_REMOVER_TIME("ENTITY.REMOVER_TIME", 120, DataType.INTEGER),

    //Mob Despawn Data
    MOB_DESPAWNER_ENABLED("MOB.DESPAWNER_ENABLED", true, DataType.BOOLEAN),
    MOB_DESPAWNER_MESSAGE("MOB.DESPAWNER_MESSAGE", "&7&l[Server] &aKilled &9%AMOUNT% &amobs.", DataType.STRING),
    MOB_DESPAWNER_MESSAGE_ENABLED("MOB.DESPAWNER_MESSAGE_ENABLED", false, DataType.BOOLEAN),
    MOB_DESPAWNER_TIME("MOB.DESPAWNER_TIME", 120, DataType.INTEGER),
    MOB_DESPAWNER_ONLY_MONSTERS("MOB.DESPAWNER_ONLY_MONSTERS", true, DataType.BOOLEAN),

    //Chunk Unloader Data
    CHUNK_UNLOADER_ENABLED("CHUNK.UNLOADER_ENABLED", true, DataType.BOOLEAN),
    CHUNK_UNLOADER_MESSAGE("CHUNK.UNLOADER_MESSAGE", "&7&l[Server] &aUnloaded &9%AMOUNT% &achunks.", DataType.STRING),
    CHUNK_UNLOADER_MESSAGE_ENABLED("CHUNK.UNLOADER_MESSAGE_ENABLED", false, DataType.BOOLEAN),
    CHUNK_UNLOADER_TIME("CHUNK.UNLOADER_TIME", 60, DataType.INTEGER),

    //Item Clear Data
    ITEM_CLEAR_ENABLED("ITEM.CLEAR_ENABLED", true, DataType.BOOLEAN),
    ITEM_CLEAR_MESSAGE("ITEM.CLEAR_MESSAGE", "&7&l[Server] &aRemoved &9%AMOUNT% &aitems.", DataType.STRING),
    ITEM_CLEAR_MESSAGE_ENABLED("ITEM.CLEAR_MESSAGE_ENABLED", true, DataType.BOOLEAN),
    ITEM_CLEAR_TIME("ITEM.CLEAR_TIME", 120, DataType.INTEGER),

    //World Data
    WORLD_ITEM_MERGER_ENABLED("WORLD.ITEM_MERGER_ENABLED", true, DataType.BOOLEAN),
    WORLD_ITEM_MERGER_RADIUS("WORLD.ITEM_MERGER_RADIUS", 5, DataType.INTEGER),
    WORLD_MAX_LOADED_CHUNKS_ENABLED("WORLD.MAX_LOADED_CHUNKS_ENABLED", true, DataType.BOOLEAN),
    WORLD_MAX_LOADED_CHUNKS("WORLD.MAX_LOADED_CHUNKS", 500, DataType.INTEGER),
    WORLD_MAX_MOBS_ENABLED("WORLD.MAX_MOBS_ENABLED", true, DataType.BOOLEAN),
    WORLD_MAX_MOBS("WORLD.MAX_MOBS", 500, DataType.INTEGER);

    public final String key;
    /**
     * Mutable, unlike key and type; it is the only per-constant state that changes after
     * construction.
     */
    private Object value;
    public final DataType type;

    DataStore(String key, Object value, DataType type) {
        this.key = key;
        this.setValue(value);
        this.type = type;
    }

    public Object getValue() {
        return this.value;
    }

    /**
     * Unboxes through Float, so it works only when a Float is stored; the Integer defaults here
     * would throw ClassCastException.
     */
    public float getFloatValue() {
        return (float) this.getValue();
    }

    public Integer getIntegerValue() {
        return (Integer) this.getValue();
    }

    public Double getDoubleValue() {
        return (Double) this.getValue();
    }

    /**
     * A null stored value throws NullPointerException on unboxing.
     */
    public boolean getBooleanValue() {
        return (boolean) this.getValue();
    }

    public String getStringValue() {
        return (String) this.getValue();
    }

    /**
     * The stored string must equal a GameMode constant name exactly, for example "SURVIVAL";
     * anything else makes valueOf throw IllegalArgumentException.
     */
    public GameMode getGameModeValue() {
        return GameMode.valueOf(this.getStringValue());
    }

    public void setValue(Object value) {
        this.value = value;
    }
}

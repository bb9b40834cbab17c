/*
 * Each constant starts out holding its default as its value, and setValue later replaces it. The
 * typed getters only cast whatever the constant holds now, so a caller must pick the getter that
 * matches the Java class of that value.
 */
package com.ixmeto.infinitylagg.enums;

/**
 * The keys of config.yml with their defaults and types; ConfigHandler sets the values it loads.
 */
public enum ConfigVal {

    //Clearer Data
    CLEARER_INTERVAL("CLEARER.INTERVAL", 300, DataType.INTEGER),
    CLEARER_BROADCAST_ENABLED("CLEARER.BROADCAST_ENABLED", true, DataType.BOOLEAN),
    CLEARER_BROADCAST("CLEARER.BROADCAST", "&7&l[Server] &aRemoved &9%AMOUNT% &aentities.", DataType.STRING);

    public final String key;
    private Object value;
    public final DataType type;

    ConfigVal(String key, Object value, DataType type) {
        this.key = key;
        this.setValue(value);
        this.type = type;
    }

    public Object getValue() {
        return this.value;
    }

    public Integer getIntegerValue() {
        return (Integer) this.getValue();
    }

    /**
     * Unboxing happens here, so a null value throws NullPointerException and a value of another
     * class throws ClassCastException.
     */
    public boolean getBooleanValue() {
        return (boolean) this.getValue();
    }

    public String getStringValue() {
        return (String) this.getValue();
    }

    public void setValue(Object value) {
        this.value = value;
    }
}

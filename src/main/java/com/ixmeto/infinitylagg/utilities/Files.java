/*
 * Pairs one file on disk with a YamlConfiguration held in memory. loadFile reads the file into
 * that copy, the getters and set work on the copy only, and saveFile writes it back. Until
 * loadFile has run, config is null, so set, saveFile and every getter throw NullPointerException.
 */
package com.ixmeto.infinitylagg.utilities;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One YAML file, name.yml in the given folder. Load it before reading or setting values.
 */
public class Files {

    private final File file;
    private YamlConfiguration config;

    public Files(File folder, String name) {
        this.file = new File(folder, name + ".yml");
    }

    public boolean fileExists() {
        return file.exists();
    }

    public void createFile() {
        try {
            // Makes the missing parent folders first, because createNewFile cannot create them.
            file.getParentFile().mkdirs();
            // An existing file is left as it is.
            file.createNewFile();
        } catch (IOException e) {
            // The failure is printed and swallowed, so a caller learns of it only through
            // fileExists.
            e.printStackTrace();
        }
    }

    public void DeleteFile() {
        file.delete();
    }

    public void loadFile() {
        config = YamlConfiguration.loadConfiguration(file);
    }

    public void saveFile() {
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void set(String key, Object value) {
        config.set(key, value);
    }

    public String getString(String key) {
        return config.getString(key);
    }

    public boolean getBoolean(String key) {
        return config.getBoolean(key);
    }

    public int getInt(String key) {
        return config.getInt(key);
    }

    public long getLong(String key) {
        return config.getLong(key);
    }

    /**
     * The value is stored as a double and narrowed, so any precision beyond a float's is lost.
     */
    public float getFloat(String key) {
        return (float) config.getDouble(key);
    }

    public double getDouble(String key) {
        return config.getDouble(key);
    }

    public List<String> getStringList(String key) {
        return config.getStringList(key);
    }
}

/*
 * Holds six on/off switches that pick which cleanup steps a lag-clearing pass performs, each
 * starting false and changed only through its own setter. A pass reads these flags each time it
 * fires, so a setter call changes what the next pass does.
 */
package com.ixmeto.infinitylagg.objects;

public class LaggSettings {
    /**
     * Marked transient, so Java serialization and serializers that honor the modifier leave these
     * flags out.
     */
    private transient boolean clear_item_frames = false;
    private transient boolean clear_hostile_mobs = false;
    private transient boolean clear_passive_mobs = false;
    private transient boolean clear_others = false;
    private transient boolean clear_drops = false;
    /**
     * This switch gates chunk unloading, and the count that step returns is still added into the
     * same removed total as the entity removals.
     */
    private transient boolean unload_chunks = false;
    
    public boolean isClear_item_frames() {
        return clear_item_frames;
    }
    
    public void setClear_item_frames(boolean clear_item_frames) {
        this.clear_item_frames = clear_item_frames;
    }
    
    public boolean isClear_hostile_mobs() {
        return clear_hostile_mobs;
    }
    
    public void setClear_hostile_mobs(boolean clear_hostile_mobs) {
        this.clear_hostile_mobs = clear_hostile_mobs;
    }
    
    public boolean isClear_passive_mobs() {
        return clear_passive_mobs;
    }
    
    public void setClear_passive_mobs(boolean clear_passive_mobs) {
        this.clear_passive_mobs = clear_passive_mobs;
    }
    
    public boolean isClear_others() {
        return clear_others;
    }
    
    public void setClear_others(boolean clear_others) {
        this.clear_others = clear_others;
    }
    
    public boolean isClear_drops() {
        return clear_drops;
    }
    
    public void setClear_drops(boolean clear_drops) {
        this.clear_drops = clear_drops;
    }
    
    public boolean isUnload_chunks() {
        return unload_chunks;
    }
    
    public void setUnload_chunks(boolean unload_chunks) {
        this.unload_chunks = unload_chunks;
    }
    
}

package com.ixmeto.infinitylagg.enums;

/**
 * The type of a config value, which decides how ConfigHandler reads it.
 */
public enum DataType {
    BOOLEAN, STRING, INTEGER, LONG, FLOAT, DOUBLE, LIST_STRING
}

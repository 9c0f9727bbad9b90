package com.belrorix.camerakit.internal;

/** The kind of a configuration value; enums, byte arrays and other types travel as STRING. */
public enum ValueType {
    BOOLEAN,
    INTEGER,
    LONG,
    FLOAT,
    DOUBLE,
    STRING
}

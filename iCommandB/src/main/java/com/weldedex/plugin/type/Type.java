/*
 * Plain enum of three constants, KICK, BAN and AFK, without fields or methods.
 */
package com.weldedex.plugin.type;

public enum Type {
    KICK,
    BAN,
    AFK
}

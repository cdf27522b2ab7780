/*
 * Contract for mob effects that report a name through getName.
 */
package com.sytadex.fyrositems.potion.generic;

public interface ICustomMobEffect {
    String getName();
}

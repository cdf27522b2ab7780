/*
 * Contract for potions that report a name through getName.
 */
package com.sytadex.fyrositems.potion.generic;

public interface ICustomPotion {
    String getName();
}

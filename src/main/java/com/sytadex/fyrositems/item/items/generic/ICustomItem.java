/*
 * Lets the custom item types report their name string through getName.
 */
package com.sytadex.fyrositems.item.items.generic;

public interface ICustomItem
{
    public abstract String getName();
}

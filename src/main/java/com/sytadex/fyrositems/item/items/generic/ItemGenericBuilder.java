/*
 * Collects the name, stack size, description and foil flag through chainable setters, then build
 * passes them to ItemGeneric's max-stack constructor. Unset fields default to a stack of 64, no
 * description and no foil.
 */
package com.sytadex.fyrositems.item.items.generic;

public class ItemGenericBuilder
{
    private String name = null;
    private int maxStack = 64;
    private String description = null;
    private boolean foil = false;

    public ItemGenericBuilder(String name)
    {
        this.name = name;
    }

    public ItemGenericBuilder setMaxStack(int maxStack)
    {
        this.maxStack = maxStack;
        return this;
    }

    public ItemGenericBuilder setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public ItemGenericBuilder setFoil(boolean foil)
    {
        this.foil = foil;
        return this;
    }

    public ItemGeneric build()
    {
        return new ItemGeneric(name, maxStack, description, foil);
    }
}

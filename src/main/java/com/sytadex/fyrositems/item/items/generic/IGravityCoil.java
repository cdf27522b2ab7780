/*
 * Holds one fixed UUID constant, GRAVITY_MODIFIER_UUID, shared by implementers.
 */
package com.sytadex.fyrositems.item.items.generic;

import java.util.UUID;

public interface IGravityCoil
{
    public static final UUID GRAVITY_MODIFIER_UUID = UUID.fromString("641ba125-769d-40e3-a289-13cbee8e296e");
}

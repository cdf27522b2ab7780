/*
 * Holds one fixed UUID constant, SPEED_MODIFIER_COIL_UUID, shared by implementers.
 */
package com.sytadex.fyrositems.item.items.generic;

import java.util.UUID;

public interface ISpeedUpCoil
{
    public static final UUID SPEED_MODIFIER_COIL_UUID = UUID.fromString("4ecc11ca-3b16-467b-bf4a-827d27b86c60");
}

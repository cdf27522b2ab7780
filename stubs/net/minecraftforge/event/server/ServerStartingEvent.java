// Stand-in for Forge's ServerStartingEvent: only what this mod calls, with plain behaviour.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

public class ServerStartingEvent extends Event {
}

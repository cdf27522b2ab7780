package com.sytadex.fyrositems.network.packet;

public interface ICustomPacket {

}

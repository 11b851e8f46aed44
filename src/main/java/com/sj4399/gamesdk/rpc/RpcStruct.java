package com.sj4399.gamesdk.rpc;

import com.sj4399.gamesdk.rpc.protocol.Protocol;

/**
 * A message that reads itself from a protocol.
 */
public interface RpcStruct
{
  /**
   * The tests show read itself throws when a required field is missing, naming it.
   */
  void read(Protocol iprot)
    throws RpcException;
  
  void validate()
    throws RpcException;
}

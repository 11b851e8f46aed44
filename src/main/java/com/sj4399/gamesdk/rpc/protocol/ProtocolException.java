package com.sj4399.gamesdk.rpc.protocol;

import com.sj4399.gamesdk.rpc.RpcException;

/**
 * Thrown when the data breaks the rules of the format or of a struct.
 */
public class ProtocolException
  extends RpcException
{
  /**
   * Used for negative lengths and unknown types; the tests show it for unset required fields.
   */
  public ProtocolException(String message)
  {
    super(message);
  }
}

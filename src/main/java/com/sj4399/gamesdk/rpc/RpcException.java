package com.sj4399.gamesdk.rpc;

/**
 * Thrown when a struct cannot be read.
 */
public class RpcException extends Exception
{
  public RpcException(String message)
  {
    super(message);
  }
  
  /**
   * Protocol uses this form to keep the IOException that ended a read.
   */
  public RpcException(String message, Throwable cause)
  {
    super(message, cause);
  }
}

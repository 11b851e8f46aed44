package com.sj4399.gamesdk.rpc.protocol;

import com.sj4399.gamesdk.rpc.RpcException;

public class ProtocolUtil
{
  /**
   * Passes over one value of the given type; a struct (12) is passed over whole, nested structs too.
   */
  public static void skip(Protocol prot, byte type)
    throws RpcException
  {
    // Knows only 8 (int), 10 (long), 11 (string) and 12 (struct); other types throw, since their
    // length is unknown.
    switch (type)
    {
    case 8: 
      prot.readInt();
      break;
    case 10: 
      prot.readLong();
      break;
    case 11: 
      prot.readString();
      break;
    case 12: 
      prot.readStructBegin();
      // Ends only at a stop byte or a failed read.
      for (;;)
      {
        FieldDescriptor field = prot.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        skip(prot, field.type);
        prot.readFieldEnd();
      }
      prot.readStructEnd();
      break;
    default: 
      throw new ProtocolException("Cannot skip unknown type " + type);
    }
  }
}

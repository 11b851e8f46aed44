package com.sj4399.gamesdk.rpc.protocol;

/**
 * A field's name, type code and id; a type of 0 marks the end of a struct.
 */
public class FieldDescriptor
{
  /**
   * Protocol always leaves the name empty; only type and id come from input.
   */
  public final String name;
  public final byte type;
  public final short id;
  
  public FieldDescriptor(String name, byte type, short id)
  {
    this.name = name;
    this.type = type;
    this.id = id;
  }
}

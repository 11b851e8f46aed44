/*
 * Holds only a struct's name, with no type code or id.
 */
package com.sj4399.gamesdk.rpc.protocol;

/**
 * A struct's name.
 */
public class StructDescriptor
{
  public final String name;
  
  public StructDescriptor(String name)
  {
    this.name = name;
  }
}

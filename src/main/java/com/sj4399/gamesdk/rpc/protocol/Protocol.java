package com.sj4399.gamesdk.rpc.protocol;

import com.sj4399.gamesdk.rpc.RpcException;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the binary format, numbers big-endian: a field is its type byte, then a 16-bit id, then its
 * value; a stop byte (type 0) with no id ends a struct; a string is a 32-bit byte length, then that
 * many UTF-8 bytes.
 */
public class Protocol
{
  private final DataInputStream in;
  
  public Protocol(InputStream in)
  {
    this.in = new DataInputStream(in);
  }
  
  /** Marks nothing in this format. */
  public void readStructBegin() {}
  
  /** Marks nothing in this format. */
  public void readStructEnd() {}
  
  /** Marks nothing in this format. */
  public void readFieldEnd() {}
  
  public FieldDescriptor readFieldBegin()
    throws RpcException
  {
    return read(in -> {
      byte type = in.readByte();
      // A stop byte is followed by no id, so none is read. For example, bytes 08 00 02 give type 8
      // and id 2.
      return new FieldDescriptor("", type, type == 0 ? (short)0 : in.readShort());
    });
  }
  
  public int readInt()
    throws RpcException
  {
    return read(DataInputStream::readInt);
  }
  
  public long readLong()
    throws RpcException
  {
    return read(DataInputStream::readLong);
  }
  
  public String readString()
    throws RpcException
  {
    int length = readInt();
    // Checked here because readNBytes throws IllegalArgumentException on a negative length, which
    // read would not turn into an RpcException.
    if (length < 0) {
      throw new ProtocolException("Negative string length: " + length);
    }
    return read(in -> {
      // Reads in steps, so a length beyond the input ends the read rather than the memory.
      byte[] bytes = in.readNBytes(length);
      // readNBytes returns fewer bytes at end of input; EOFException gives the same message as
      // other early ends.
      if (bytes.length < length) {
        throw new EOFException();
      }
      return new String(bytes, StandardCharsets.UTF_8);
    });
  }
  
  private interface Read<T>
  {
    T from(DataInputStream in)
      throws IOException;
  }
  
  private <T> T read(Read<T> read)
    throws RpcException
  {
    try
    {
      return read.from(this.in);
    }
    catch (IOException e)
    {
      throw new RpcException(e instanceof EOFException ? "Unexpected end of input" : e.toString(), e);
    }
  }
}

/*
 * Command-line runner: the first argument picks the struct type, any unrecognised name falling
 * back to SubmitItem, and the second names the file read through Protocol. A read failure prints
 * only the RpcException message instead of the struct, while a file that cannot be opened still
 * throws IOException out of main.
 */
package com.sj4399.gamesdk.leaderboard.ranking;

import com.sj4399.gamesdk.rpc.RpcException;
import com.sj4399.gamesdk.rpc.RpcStruct;
import com.sj4399.gamesdk.rpc.protocol.Protocol;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads one struct from a file of bytes and prints it: RankingExample RankingItem item.bin
 */
public class RankingExample
{
  public static void main(String[] args)
    throws IOException
  {
    RpcStruct struct;
    switch (args[0])
    {
    case "RankInfo": 
      struct = new RankInfo();
      break;
    case "RankingItem": 
      struct = new RankingItem();
      break;
    case "RankingSettings": 
      struct = new RankingSettings();
      break;
    default: 
      struct = new SubmitItem();
    }
    try (InputStream in = new FileInputStream(args[1]))
    {
      struct.read(new Protocol(in));
      System.out.println(struct);
    }
    catch (RpcException e)
    {
      System.out.println(e.getMessage());
    }
  }
}

/*
 * Holds a score and a rank decoded from an RPC protocol stream. read() walks the struct's field
 * headers until one with type 0 marks the end. It stores field 1 as a long and field 2 as an int,
 * skips anything else, and then calls validate(). setFlags records which of the two values
 * arrived, but equality and toString use the raw values whatever the flags say.
 */
package com.sj4399.gamesdk.leaderboard.ranking;

import com.sj4399.gamesdk.rpc.RpcException;
import com.sj4399.gamesdk.rpc.RpcStruct;
import com.sj4399.gamesdk.rpc.protocol.FieldDescriptor;
import com.sj4399.gamesdk.rpc.protocol.Protocol;
import com.sj4399.gamesdk.rpc.protocol.ProtocolUtil;
import com.sj4399.gamesdk.rpc.protocol.StructDescriptor;

public class RankInfo
  implements RpcStruct
{
  private static final StructDescriptor STRUCT_DESC = new StructDescriptor("MSRE_RankInfo");
  /**
   * The ids and type codes in these descriptors are the same pairs read() accepts: id 1 with type
   * 10 is read as a long, id 2 with type 8 as an int.
   */
  private static final FieldDescriptor SCORE_DESC = new FieldDescriptor("score", (byte)10, (short)1);
  private static final FieldDescriptor RANK_DESC = new FieldDescriptor("rank", (byte)8, (short)2);
  private long score;
  private int rank;
  // Tracks whether the primitive fields score and rank have been read
  private boolean[] setFlags = new boolean[2];
  
  public long getScore()
  {
    return this.score;
  }
  
  public void read(Protocol iprot)
    throws RpcException
  {
    iprot.readStructBegin();
    for (;;)
    {
      // Each pass consumes one field header, and a type of 0 ends the list, so the loop needs no
      // field count.
      FieldDescriptor field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id)
      {
      case 1: 
        // An id 1 field with any other type is skipped, which leaves score and its flag untouched;
        // a repeated id 1 overwrites the earlier value.
        if (field.type == 10)
        {
          this.score = iprot.readLong();
          setScoreSet(true);
        }
        else
        {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2: 
        if (field.type == 8)
        {
          this.rank = iprot.readInt();
          setRankSet(true);
        }
        else
        {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      default: 
        ProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    validate();
  }
  
  public void setScoreSet(boolean value)
  {
    this.setFlags[0] = value;
  }
  
  public boolean isEqualTo(RankInfo other)
  {
    if (other == null) {
      return false;
    }
    // Both presence flags are fixed true, so score and rank are compared by value even when never
    // read; two fresh instances compare equal with 0 and 0.
    boolean this_present_score = true;
    boolean that_present_score = true;
    if ((this_present_score) || (that_present_score))
    {
      if ((!this_present_score) || (!that_present_score)) {
        return false;
      }
      if (this.score != other.score) {
        return false;
      }
    }
    boolean this_present_rank = true;
    boolean that_present_rank = true;
    if ((this_present_rank) || (that_present_rank))
    {
      if ((!this_present_rank) || (!that_present_rank)) {
        return false;
      }
      if (this.rank != other.rank) {
        return false;
      }
    }
    return true;
  }
  
  public int getRank()
  {
    return this.rank;
  }
  
  public void setRankSet(boolean value)
  {
    this.setFlags[1] = value;
  }
  
  /**
   * Nothing is required here, so a stream missing score or rank still reads without error and
   * leaves the missing value at 0.
   */
  public void validate()
    throws RpcException
  {}
  
  public boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    if ((that instanceof RankInfo)) {
      return isEqualTo((RankInfo)that);
    }
    return false;
  }
  
  public int hashCode()
  {
    // A constant value keeps hashCode consistent with equals however the fields differ.
    return 0;
  }
  
  public String toString()
  {
    StringBuffer ret = new StringBuffer("MSRE_RankInfo(");
    boolean first = true;
    ret.append("score:");
    ret.append(this.score);
    // first is cleared just before the check, so the separator is always written; for score 120
    // and rank 5 the result is MSRE_RankInfo(score:120, rank:5).
    first = false;
    if (!first) {
      ret.append(", ");
    }
    ret.append("rank:").append(this.rank).append(")");
    return ret.toString();
  }
}

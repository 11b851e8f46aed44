/*
 * Decodes a score-submission result that holds three nested RankInfo records, filled from fields
 * 1, 2 and 3. read() walks field headers until a type-0 marker. For each of these ids carrying
 * type 12, it creates a fresh RankInfo and passes it the same protocol, so the nested struct is
 * consumed before this loop continues. Any record not received stays null. validate() requires
 * none of them, and equality and toString treat null as absent.
 */
package com.sj4399.gamesdk.leaderboard.ranking;

import com.sj4399.gamesdk.rpc.RpcException;
import com.sj4399.gamesdk.rpc.RpcStruct;
import com.sj4399.gamesdk.rpc.protocol.FieldDescriptor;
import com.sj4399.gamesdk.rpc.protocol.Protocol;
import com.sj4399.gamesdk.rpc.protocol.ProtocolUtil;
import com.sj4399.gamesdk.rpc.protocol.StructDescriptor;

public class SubmitItem
  implements RpcStruct
{
  private static final StructDescriptor STRUCT_DESC = new StructDescriptor("MSRE_SubmitItem");
  /**
   * Type 12 is the code read() requires before it decodes a field as a nested RankInfo.
   */
  private static final FieldDescriptor NOW_DESC = new FieldDescriptor("now", (byte)12, (short)1);
  private static final FieldDescriptor CURRENT_DESC = new FieldDescriptor("current", (byte)12, (short)2);
  private static final FieldDescriptor LAST_DESC = new FieldDescriptor("last", (byte)12, (short)3);
  private RankInfo now;
  private RankInfo current;
  private RankInfo last;
  
  public RankInfo getNow()
  {
    return this.now;
  }
  
  public void read(Protocol iprot)
    throws RpcException
  {
    iprot.readStructBegin();
    for (;;)
    {
      FieldDescriptor field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id)
      {
      case 1: 
        if (field.type == 12)
        {
          // A new instance per field means a repeated id 1 replaces the earlier record rather than
          // merging into it; the nested read also runs RankInfo's own validate().
          this.now = new RankInfo();
          this.now.read(iprot);
        }
        else
        {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2: 
        if (field.type == 12)
        {
          this.current = new RankInfo();
          this.current.read(iprot);
        }
        else
        {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 3: 
        if (field.type == 12)
        {
          this.last = new RankInfo();
          this.last.read(iprot);
        }
        else
        {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      default: 
        // Unknown ids, and known ids with a type other than 12, are skipped whole, so the next
        // header is read from the right place.
        ProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    validate();
  }
  
  public boolean isEqualTo(SubmitItem other)
  {
    if (other == null) {
      return false;
    }
    // Two records match when both are null or both pass RankInfo.isEqualTo, which compares score
    // and rank by value.
    boolean this_present_now = true && hasNow();
    boolean that_present_now = true && other.hasNow();
    if ((this_present_now) || (that_present_now))
    {
      if ((!this_present_now) || (!that_present_now)) {
        return false;
      }
      if (!this.now.isEqualTo(other.now)) {
        return false;
      }
    }
    boolean this_present_current = true && hasCurrent();
    boolean that_present_current = true && other.hasCurrent();
    if ((this_present_current) || (that_present_current))
    {
      if ((!this_present_current) || (!that_present_current)) {
        return false;
      }
      if (!this.current.isEqualTo(other.current)) {
        return false;
      }
    }
    boolean this_present_last = true && hasLast();
    boolean that_present_last = true && other.hasLast();
    if ((this_present_last) || (that_present_last))
    {
      if ((!this_present_last) || (!that_present_last)) {
        return false;
      }
      if (!this.last.isEqualTo(other.last)) {
        return false;
      }
    }
    return true;
  }
  
  public boolean hasNow()
  {
    return this.now != null;
  }
  
  public boolean hasCurrent()
  {
    return this.current != null;
  }
  
  public RankInfo getLast()
  {
    return this.last;
  }
  
  public boolean hasLast()
  {
    return this.last != null;
  }
  
  public boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    if ((that instanceof SubmitItem)) {
      return isEqualTo((SubmitItem)that);
    }
    return false;
  }
  
  /**
   * No field is required, so a stream with none of the three records reads successfully and all
   * three getters return null.
   */
  public void validate()
    throws RpcException
  {}
  
  public int hashCode()
  {
    // A constant value keeps hashCode consistent with equals for any contents.
    return 0;
  }
  
  public String toString()
  {
    StringBuffer ret = new StringBuffer("MSRE_SubmitItem(");
    boolean first = true;
    ret.append("now:");
    // A present record is printed through RankInfo.toString, giving for example
    // MSRE_SubmitItem(now:MSRE_RankInfo(score:50, rank:4), current:null, last:null).
    if (this.now == null)
    {
      ret.append("null");
    }
    else
    {
      ret.append(this.now);
    }
    first = false;
    if (!first) {
      ret.append(", ");
    }
    ret.append("current:");
    if (this.current == null)
    {
      ret.append("null");
    }
    else
    {
      ret.append(this.current);
    }
    first = false;
    if (!first) {
      ret.append(", ");
    }
    ret.append("last:");
    if (this.last == null)
    {
      ret.append("null");
    }
    else
    {
      ret.append(this.last);
    }
    ret.append(")");
    return ret.toString();
  }
}

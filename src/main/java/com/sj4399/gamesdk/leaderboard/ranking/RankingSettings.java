/*
 * Decodes a leaderboard's configuration from an RPC protocol stream: an int id, name, score-name
 * and life-cycle strings, and two ints for submit-overwrite and sort. read() walks field headers
 * until a type-0 marker, stores a field only when both its id and its type code match, skips the
 * rest, and finishes with validate(), which requires all six fields. Presence of the strings is
 * judged by null. Presence of the three ints is judged by setFlags, which read() sets through the
 * set...Set methods.
 */
package com.sj4399.gamesdk.leaderboard.ranking;

import com.sj4399.gamesdk.rpc.RpcException;
import com.sj4399.gamesdk.rpc.RpcStruct;
import com.sj4399.gamesdk.rpc.protocol.FieldDescriptor;
import com.sj4399.gamesdk.rpc.protocol.Protocol;
import com.sj4399.gamesdk.rpc.protocol.ProtocolException;
import com.sj4399.gamesdk.rpc.protocol.ProtocolUtil;
import com.sj4399.gamesdk.rpc.protocol.StructDescriptor;

public class RankingSettings
  implements RpcStruct
{
  private static final StructDescriptor STRUCT_DESC = new StructDescriptor("MSRE_RankingSettings");
  /**
   * Each descriptor's id and type code is the pair read() accepts for that field: type 8 is read
   * as an int and type 11 as a string.
   */
  private static final FieldDescriptor RANKING_ID_DESC = new FieldDescriptor("rankingId", (byte)8, (short)1);
  private static final FieldDescriptor RANKING_NAME_DESC = new FieldDescriptor("rankingName", (byte)11, (short)2);
  private static final FieldDescriptor SCORE_NAME_DESC = new FieldDescriptor("scoreName", (byte)11, (short)3);
  private static final FieldDescriptor LIFE_CYCLE_DESC = new FieldDescriptor("lifeCycle", (byte)11, (short)4);
  private static final FieldDescriptor SUBMIT_OVERWRITE_DESC = new FieldDescriptor("submitOverwrite", (byte)8, (short)5);
  private static final FieldDescriptor SORT_DESC = new FieldDescriptor("sort", (byte)8, (short)6);
  private int rankingId;
  private String rankingName;
  private String scoreName;
  private String lifeCycle;
  private int submitOverwrite;
  private int sort;
  // Tracks whether the primitive fields rankingId, submitOverwrite and sort have been read
  private boolean[] setFlags = new boolean[3];
  
  public int getRankingId()
  {
    return this.rankingId;
  }
  
  public void read(Protocol iprot)
    throws RpcException
  {
    iprot.readStructBegin();
    for (;;)
    {
      // A type of 0 ends the field list; any other header, even one with an unknown id, has its
      // value consumed before readFieldEnd.
      FieldDescriptor field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id)
      {
      case 1: 
        // An id 1 field of the wrong type is skipped, so rankingId stays unflagged and validate()
        // throws for it.
        if (field.type == 8)
        {
          this.rankingId = iprot.readInt();
          // The int starts at 0, so only this flag separates a received id of 0 from no id at all.
          setRankingIdSet(true);
        }
        else
        {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2: 
        if (field.type == 11) {
          this.rankingName = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 3: 
        if (field.type == 11) {
          this.scoreName = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 4: 
        if (field.type == 11) {
          this.lifeCycle = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 5: 
        if (field.type == 8)
        {
          this.submitOverwrite = iprot.readInt();
          setSubmitOverwriteSet(true);
        }
        else
        {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 6: 
        if (field.type == 8)
        {
          this.sort = iprot.readInt();
          // sort uses index 2 of setFlags, while rankingId uses 0 and submitOverwrite uses 1,
          // matching the is...Set getters.
          setSortSet(true);
        }
        else
        {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      default: 
        // Unknown ids are skipped, so a configuration with extra fields still decodes.
        ProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // This runs after the whole struct has been consumed, so failures report the complete decoded
    // state.
    validate();
  }
  
  public void setRankingIdSet(boolean value)
  {
    this.setFlags[0] = value;
  }
  
  public boolean isEqualTo(RankingSettings other)
  {
    if (other == null) {
      return false;
    }
    // The three ints are compared by value whatever their flags say, so an unread 0 equals a read
    // 0.
    boolean this_present_rankingId = true;
    boolean that_present_rankingId = true;
    if ((this_present_rankingId) || (that_present_rankingId))
    {
      if ((!this_present_rankingId) || (!that_present_rankingId)) {
        return false;
      }
      if (this.rankingId != other.rankingId) {
        return false;
      }
    }
    // Each string matches when both sides are null or both are equal; if one is null and the other
    // is set, the result is false.
    boolean this_present_rankingName = true && hasRankingName();
    boolean that_present_rankingName = true && other.hasRankingName();
    if ((this_present_rankingName) || (that_present_rankingName))
    {
      if ((!this_present_rankingName) || (!that_present_rankingName)) {
        return false;
      }
      if (!this.rankingName.equals(other.rankingName)) {
        return false;
      }
    }
    boolean this_present_scoreName = true && hasScoreName();
    boolean that_present_scoreName = true && other.hasScoreName();
    if ((this_present_scoreName) || (that_present_scoreName))
    {
      if ((!this_present_scoreName) || (!that_present_scoreName)) {
        return false;
      }
      if (!this.scoreName.equals(other.scoreName)) {
        return false;
      }
    }
    boolean this_present_lifeCycle = true && hasLifeCycle();
    boolean that_present_lifeCycle = true && other.hasLifeCycle();
    if ((this_present_lifeCycle) || (that_present_lifeCycle))
    {
      if ((!this_present_lifeCycle) || (!that_present_lifeCycle)) {
        return false;
      }
      if (!this.lifeCycle.equals(other.lifeCycle)) {
        return false;
      }
    }
    boolean this_present_submitOverwrite = true;
    boolean that_present_submitOverwrite = true;
    if ((this_present_submitOverwrite) || (that_present_submitOverwrite))
    {
      if ((!this_present_submitOverwrite) || (!that_present_submitOverwrite)) {
        return false;
      }
      if (this.submitOverwrite != other.submitOverwrite) {
        return false;
      }
    }
    boolean this_present_sort = true;
    boolean that_present_sort = true;
    if ((this_present_sort) || (that_present_sort))
    {
      if ((!this_present_sort) || (!that_present_sort)) {
        return false;
      }
      if (this.sort != other.sort) {
        return false;
      }
    }
    return true;
  }
  
  public void setSubmitOverwriteSet(boolean value)
  {
    this.setFlags[1] = value;
  }
  
  public boolean isRankingIdSet()
  {
    return this.setFlags[0];
  }
  
  public String getRankingName()
  {
    return this.rankingName;
  }
  
  public void setSortSet(boolean value)
  {
    this.setFlags[2] = value;
  }
  
  public boolean hasRankingName()
  {
    return this.rankingName != null;
  }
  
  public String getScoreName()
  {
    return this.scoreName;
  }
  
  public boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    if ((that instanceof RankingSettings)) {
      return isEqualTo((RankingSettings)that);
    }
    return false;
  }
  
  public boolean hasScoreName()
  {
    return this.scoreName != null;
  }
  
  public String getLifeCycle()
  {
    return this.lifeCycle;
  }
  
  public boolean hasLifeCycle()
  {
    return this.lifeCycle != null;
  }
  
  public int hashCode()
  {
    // A constant value keeps hashCode consistent with equals for any field contents.
    return 0;
  }
  
  public int getSubmitOverwrite()
  {
    return this.submitOverwrite;
  }
  
  public boolean isSubmitOverwriteSet()
  {
    return this.setFlags[1];
  }
  
  public int getSort()
  {
    return this.sort;
  }
  
  public boolean isSortSet()
  {
    return this.setFlags[2];
  }
  
  public void validate()
    throws RpcException
  {
    // All six fields are required and checked in field order, and the first missing one throws a
    // ProtocolException that includes toString(). A stream carrying everything but sort passes
    // five checks and fails only at the last.
    if (!isRankingIdSet()) {
      throw new ProtocolException("Required field 'rankingId' is unset! Struct:" + toString());
    }
    if (!hasRankingName()) {
      throw new ProtocolException("Required field 'rankingName' is unset! Struct:" + toString());
    }
    if (!hasScoreName()) {
      throw new ProtocolException("Required field 'scoreName' is unset! Struct:" + toString());
    }
    if (!hasLifeCycle()) {
      throw new ProtocolException("Required field 'lifeCycle' is unset! Struct:" + toString());
    }
    if (!isSubmitOverwriteSet()) {
      throw new ProtocolException("Required field 'submitOverwrite' is unset! Struct:" + toString());
    }
    if (!isSortSet()) {
      throw new ProtocolException("Required field 'sort' is unset! Struct:" + toString());
    }
  }
  
  public String toString()
  {
    // Every field is printed, with unset strings shown as null; with only rankingId 7 received,
    // the result is MSRE_RankingSettings(rankingId:7, rankingName:null, scoreName:null,
    // lifeCycle:null, submitOverwrite:0, sort:0).
    StringBuffer ret = new StringBuffer("MSRE_RankingSettings(");
    boolean first = true;
    ret.append("rankingId:");
    ret.append(this.rankingId);
    // first is cleared before each check, so a separator always follows every field but the last.
    first = false;
    if (!first) {
      ret.append(", ");
    }
    ret.append("rankingName:");
    if (this.rankingName == null)
    {
      ret.append("null");
    }
    else
    {
      ret.append(this.rankingName);
    }
    first = false;
    if (!first) {
      ret.append(", ");
    }
    ret.append("scoreName:");
    if (this.scoreName == null)
    {
      ret.append("null");
    }
    else
    {
      ret.append(this.scoreName);
    }
    first = false;
    if (!first) {
      ret.append(", ");
    }
    ret.append("lifeCycle:");
    if (this.lifeCycle == null)
    {
      ret.append("null");
    }
    else
    {
      ret.append(this.lifeCycle);
    }
    first = false;
    if (!first) {
      ret.append(", ");
    }
    ret.append("submitOverwrite:");
    ret.append(this.submitOverwrite);
    first = false;
    if (!first) {
      ret.append(", ");
    }
    ret.append("sort:").append(this.sort).append(")");
    return ret.toString();
  }
}

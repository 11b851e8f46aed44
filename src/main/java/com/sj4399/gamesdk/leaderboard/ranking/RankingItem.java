/*
 * Decodes one leaderboard row of six fields from an RPC protocol stream: user id and name strings,
 * a long score, an int rank, and optional time and distance strings. read() loops over field
 * headers until a type-0 marker, fills a field only when both its id and its type code match,
 * skips the rest, and then calls validate(). Presence of the strings is judged by null and
 * presence of the two primitives by setFlags, and validate() uses both to demand the first four
 * fields. isEqualTo and toString use the same null checks and treat time and distance as optional.
 */
package com.sj4399.gamesdk.leaderboard.ranking;

import com.sj4399.gamesdk.rpc.RpcException;
import com.sj4399.gamesdk.rpc.RpcStruct;
import com.sj4399.gamesdk.rpc.protocol.FieldDescriptor;
import com.sj4399.gamesdk.rpc.protocol.Protocol;
import com.sj4399.gamesdk.rpc.protocol.ProtocolException;
import com.sj4399.gamesdk.rpc.protocol.ProtocolUtil;
import com.sj4399.gamesdk.rpc.protocol.StructDescriptor;

public class RankingItem
  implements RpcStruct
{
  private static final StructDescriptor STRUCT_DESC = new StructDescriptor("MSRE_RankingItem");
  /**
   * The ids 1 through 6 and the type codes in these descriptors are the same pairs read() accepts.
   */
  private static final FieldDescriptor USER_ID_DESC = new FieldDescriptor("userId", (byte)11, (short)1);
  private static final FieldDescriptor USER_NAME_DESC = new FieldDescriptor("userName", (byte)11, (short)2);
  private static final FieldDescriptor SCORE_DESC = new FieldDescriptor("score", (byte)10, (short)3);
  private static final FieldDescriptor RANK_DESC = new FieldDescriptor("rank", (byte)8, (short)4);
  private static final FieldDescriptor TIME_DESC = new FieldDescriptor("time", (byte)11, (short)5);
  private static final FieldDescriptor DISTANCE_DESC = new FieldDescriptor("distance", (byte)11, (short)6);
  private String userId;
  private String userName;
  private long score;
  private int rank;
  private String time;
  private String distance;
  // Tracks whether the primitive fields score and rank have been read
  private boolean[] setFlags = new boolean[2];
  
  public String getUserId()
  {
    return this.userId;
  }
  
  public void read(Protocol iprot)
    throws RpcException
  {
    iprot.readStructBegin();
    for (;;)
    {
      // A header with type 0 is the end marker; every other field, including an unknown one, is
      // consumed before readFieldEnd so the stream stays aligned.
      FieldDescriptor field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id)
      {
      case 1: 
        // A field with a matching id but the wrong type is skipped, so userId stays null and
        // validate() later rejects the row.
        if (field.type == 11) {
          this.userId = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2: 
        if (field.type == 11) {
          this.userName = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 3: 
        // A repeated id overwrites the earlier value here as in every other case, so the last
        // occurrence in the stream wins.
        if (field.type == 10)
        {
          this.score = iprot.readLong();
          // A long cannot show absence by null, so this flag is what lets validate() tell a
          // missing score from a received 0.
          setScoreSet(true);
        }
        else
        {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 4: 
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
      case 5: 
        if (field.type == 11) {
          this.time = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 6: 
        if (field.type == 11) {
          this.distance = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      default: 
        // Ids beyond 6 are skipped, so the reader accepts rows that carry fields it does not know.
        ProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // This runs only after readStructEnd, so a missing required field is reported once the whole
    // struct has been consumed.
    validate();
  }
  
  public void setScoreSet(boolean value)
  {
    this.setFlags[0] = value;
  }
  
  public boolean isEqualTo(RankingItem other)
  {
    if (other == null) {
      return false;
    }
    // A string field matches when both sides are null or both hold equal strings; if one is null
    // and the other is set, the result is false.
    boolean this_present_userId = true && hasUserId();
    boolean that_present_userId = true && other.hasUserId();
    if ((this_present_userId) || (that_present_userId))
    {
      if ((!this_present_userId) || (!that_present_userId)) {
        return false;
      }
      if (!this.userId.equals(other.userId)) {
        return false;
      }
    }
    boolean this_present_userName = true && hasUserName();
    boolean that_present_userName = true && other.hasUserName();
    if ((this_present_userName) || (that_present_userName))
    {
      if ((!this_present_userName) || (!that_present_userName)) {
        return false;
      }
      if (!this.userName.equals(other.userName)) {
        return false;
      }
    }
    // Score and rank are compared by value whatever setFlags hold, so an unread 0 equals a read 0.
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
    boolean this_present_time = true && hasTime();
    boolean that_present_time = true && other.hasTime();
    if ((this_present_time) || (that_present_time))
    {
      if ((!this_present_time) || (!that_present_time)) {
        return false;
      }
      if (!this.time.equals(other.time)) {
        return false;
      }
    }
    boolean this_present_distance = true && hasDistance();
    boolean that_present_distance = true && other.hasDistance();
    if ((this_present_distance) || (that_present_distance))
    {
      if ((!this_present_distance) || (!that_present_distance)) {
        return false;
      }
      if (!this.distance.equals(other.distance)) {
        return false;
      }
    }
    return true;
  }
  
  public void setRankSet(boolean value)
  {
    this.setFlags[1] = value;
  }
  
  public boolean hasUserId()
  {
    return this.userId != null;
  }
  
  public String getUserName()
  {
    return this.userName;
  }
  
  public boolean hasUserName()
  {
    return this.userName != null;
  }
  
  public long getScore()
  {
    return this.score;
  }
  
  public boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    if ((that instanceof RankingItem)) {
      return isEqualTo((RankingItem)that);
    }
    return false;
  }
  
  public boolean isScoreSet()
  {
    return this.setFlags[0];
  }
  
  public int getRank()
  {
    return this.rank;
  }
  
  public boolean isRankSet()
  {
    return this.setFlags[1];
  }
  
  /**
   * A constant value keeps hashCode consistent with equals for any field contents.
   */
  public int hashCode()
  {
    return 0;
  }
  
  public String getTime()
  {
    return this.time;
  }
  
  public boolean hasTime()
  {
    return this.time != null;
  }
  
  public String getDistance()
  {
    return this.distance;
  }
  
  public boolean hasDistance()
  {
    return this.distance != null;
  }
  
  public void validate()
    throws RpcException
  {
    // The checks run in field order and stop at the first missing field. time and distance are not
    // checked, so they may stay null. Each message embeds toString(), which prints null for an
    // unset string.
    if (!hasUserId()) {
      throw new ProtocolException("Required field 'userId' is unset! Struct:" + toString());
    }
    if (!hasUserName()) {
      throw new ProtocolException("Required field 'userName' is unset! Struct:" + toString());
    }
    if (!isScoreSet()) {
      throw new ProtocolException("Required field 'score' is unset! Struct:" + toString());
    }
    if (!isRankSet()) {
      throw new ProtocolException("Required field 'rank' is unset! Struct:" + toString());
    }
  }
  
  public String toString()
  {
    StringBuffer ret = new StringBuffer("MSRE_RankingItem(");
    boolean first = true;
    ret.append("userId:");
    if (this.userId == null)
    {
      ret.append("null");
    }
    else
    {
      ret.append(this.userId);
    }
    first = false;
    if (!first) {
      ret.append(", ");
    }
    ret.append("userName:");
    if (this.userName == null)
    {
      ret.append("null");
    }
    else
    {
      ret.append(this.userName);
    }
    first = false;
    if (!first) {
      ret.append(", ");
    }
    ret.append("score:");
    ret.append(this.score);
    first = false;
    if (!first) {
      ret.append(", ");
    }
    ret.append("rank:");
    ret.append(this.rank);
    // time and distance appear only when non-null, so a row with userId u1, userName n1, score
    // 900, rank 2 and no time or distance prints MSRE_RankingItem(userId:u1, userName:n1,
    // score:900, rank:2).
    if (hasTime())
    {
      if (!first) {
        ret.append(", ");
      }
      ret.append("time:");
      if (this.time == null)
      {
        ret.append("null");
      }
      else
      {
        ret.append(this.time);
      }
      first = false;
    }
    if (hasDistance())
    {
      // first is already false after the earlier fields, so a separator always precedes distance
      // even when time was absent.
      if (!first) {
        ret.append(", ");
      }
      ret.append("distance:");
      if (this.distance == null)
      {
        ret.append("null");
      }
      else
      {
        ret.append(this.distance);
      }
      first = false;
    }
    ret.append(")");
    return ret.toString();
  }
}

/*
 * Writes bytes in the wire format with a small fluent writer and reads them back into the ranking
 * structs, checking toString, required fields, skipping of unknown fields and bad input. Every
 * helper appends to one shared buffer in call order, so tests reset it before trying another
 * input.
 */
package com.sj4399.gamesdk.leaderboard.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sj4399.gamesdk.rpc.RpcException;
import com.sj4399.gamesdk.rpc.RpcStruct;
import com.sj4399.gamesdk.rpc.protocol.Protocol;
import com.sj4399.gamesdk.rpc.protocol.ProtocolException;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class RankingStructsTest
{
  /** Writes the wire format: field(type, id) and the values that follow it, stop() to end a struct. */
  private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
  private final DataOutputStream out = new DataOutputStream(this.bytes);
  
  /**
   * Type codes follow ProtocolUtil.skip: 8 a 32-bit int, 10 a 64-bit long, 11 a string, 12 a
   * nested struct.
   */
  private RankingStructsTest field(int type, int id) throws IOException
  {
    this.out.writeByte(type);
    this.out.writeShort(id);
    return this;
  }
  
  private RankingStructsTest i32(int value) throws IOException
  {
    this.out.writeInt(value);
    return this;
  }
  
  private RankingStructsTest i64(long value) throws IOException
  {
    this.out.writeLong(value);
    return this;
  }
  
  private RankingStructsTest str(String value) throws IOException
  {
    // The length is in UTF-8 bytes, not characters: "週榜" is 2 characters but 6 bytes.
    byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
    this.out.writeInt(utf8.length);
    this.out.write(utf8);
    return this;
  }
  
  /**
   * Only the type byte: readFieldBegin reads no id after a type of 0.
   */
  private RankingStructsTest stop() throws IOException
  {
    this.out.writeByte(0);
    return this;
  }
  
  private <T extends RpcStruct> T read(T struct) throws RpcException
  {
    struct.read(new Protocol(new ByteArrayInputStream(this.bytes.toByteArray())));
    return struct;
  }
  
  private RankingStructsTest rankingItemRequiredFields() throws IOException
  {
    return field(11, 1).str("u1").field(11, 2).str("Ann").field(10, 3).i64(900L).field(8, 4).i32(3);
  }
  
  @Test
  public void readsRankInfo() throws Exception
  {
    // Field 2 precedes field 1; 5000000000 needs the 64-bit field.
    field(8, 2).i32(7).field(10, 1).i64(5000000000L).stop();
    assertEquals("MSRE_RankInfo(score:5000000000, rank:7)", read(new RankInfo()).toString());
  }
  
  @Test
  public void readsRankingItem() throws Exception
  {
    rankingItemRequiredFields().field(11, 5).str("12:00").field(11, 6).str("3 km").stop();
    assertEquals("MSRE_RankingItem(userId:u1, userName:Ann, score:900, rank:3, time:12:00, distance:3 km)",
        read(new RankingItem()).toString());
  }
  
  @Test
  public void readsRankingSettings() throws Exception
  {
    field(8, 1).i32(0).field(11, 2).str("週榜").field(11, 3).str("分數").field(11, 4).str("week")
        .field(8, 5).i32(1).field(8, 6).i32(-1).stop();
    assertEquals("MSRE_RankingSettings(rankingId:0, rankingName:週榜, scoreName:分數, lifeCycle:week, submitOverwrite:1, sort:-1)",
        read(new RankingSettings()).toString());
  }
  
  @Test
  public void readsSubmitItemWithNestedRankInfo() throws Exception
  {
    // Field 3 holds score 10 and rank 4, field 1 only rank 2 so its score stays 0, absent field 2
    // prints as null, and the last stop ends the SubmitItem.
    field(12, 3).field(10, 1).i64(10L).field(8, 2).i32(4).stop().field(12, 1).field(8, 2).i32(2).stop().stop();
    SubmitItem item = read(new SubmitItem());
    assertEquals("MSRE_SubmitItem(now:MSRE_RankInfo(score:0, rank:2), current:null, last:MSRE_RankInfo(score:10, rank:4))",
        item.toString());
  }
  
  @Test
  public void submitItemWithNoPartsReadsEmpty() throws Exception
  {
    stop();
    SubmitItem item = read(new SubmitItem());
    assertFalse(item.hasNow() || item.hasCurrent() || item.hasLast());
  }
  
  @Test
  public void missingOrWrongTypedRequiredFieldNamesTheFirstInValidateOrder() throws Exception
  {
    // The int at field 2 is not the expected string and no score or rank follows; the error names
    // userName, the first missing field in validate order.
    field(11, 1).str("u1").field(8, 2).i32(5).stop();
    ProtocolException e = assertThrows(ProtocolException.class, () -> read(new RankingItem()));
    assertTrue(e.getMessage(), e.getMessage().startsWith("Required field 'userName' is unset!"));
    
    this.bytes.reset();
    // Reverse order, id 1 missing and field 5 a string rather than an int; the error names
    // rankingId first.
    field(8, 6).i32(1).field(11, 5).str("5").field(11, 4).str("day").field(11, 3).str("s").field(11, 2).str("n").stop();
    e = assertThrows(ProtocolException.class, () -> read(new RankingSettings()));
    assertTrue(e.getMessage(), e.getMessage().startsWith("Required field 'rankingId' is unset!"));
  }
  
  @Test
  public void unknownFieldsAreSkippedAndTheRestIsRead() throws Exception
  {
    // Unknown fields 9 and 10 are passed over, the struct at 10 with the struct nested in it;
    // field 5 never comes, so time is null.
    field(11, 9).str("new").field(12, 10).field(12, 1).field(10, 1).i64(1L).stop().field(8, 2).i32(2).stop();
    rankingItemRequiredFields().stop();
    RankingItem item = read(new RankingItem());
    assertEquals("Ann", item.getUserName());
    assertEquals(3, item.getRank());
    assertNull(item.getTime());
  }
  
  @Test
  public void badInputThrows() throws Exception
  {
    // A long needs 8 bytes but only 4 follow, so the read runs out of input.
    field(10, 1).i32(0);
    assertThrows(RpcException.class, () -> read(new RankInfo()));
    
    this.bytes.reset();
    // A string length of -1 is refused as negative.
    field(11, 1).i32(-1);
    assertThrows(RpcException.class, () -> read(new RankingItem()));
    
    this.bytes.reset();
    // The length claims Integer.MAX_VALUE bytes but only 9 follow, so the read ends early.
    field(11, 1).i32(Integer.MAX_VALUE).str("short");
    assertThrows(RpcException.class, () -> read(new RankingItem()));
    
    this.bytes.reset();
    // Expected as ProtocolException: 4 is none of the codes that ProtocolUtil.skip handles.
    field(4, 7).i64(0L).stop();
    assertThrows(ProtocolException.class, () -> read(new RankInfo()));
  }
}

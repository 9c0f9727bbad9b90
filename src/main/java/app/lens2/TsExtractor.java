/*
 * Reads an MPEG transport stream one packet at a time. advance finds the offset where packets
 * align, and read fills a 9400-byte buffer, locates each 188-byte packet, decodes its 4-byte
 * header and hands the payload to the reader registered for its PID. The only reader registered at
 * the start is the PAT reader on PID 0. With pcrSeekEnabled, a known stream length and a mode
 * other than HLS, read first runs a duration search through tsSearcher, returning 1 to request
 * repositioning, then publishes a seek map to extractorOutput once. seek resets timestamp
 * adjusters, the buffer, continuity state and every registered reader.
 */
package app.lens2;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import app.core.DispatchingFunction;
import app.media.ParsableByteArray;
import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.k0_2;
import com.belrorix.camerakit.internal.v_2;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TsExtractor implements Extractor2 {
  static {
  	// Makes sure the factory class is initialized
  	DispatchingFunction factory = DispatchingFunction.DB_TIMEOUT_MAPPER;
  }

  /**
   * 0x47, the byte every transport stream packet starts with.
   */
  private static final int TS_SYNC_BYTE = 71;
  /**
   * Number of consecutive packets advance must find aligned on sync bytes before it accepts an
   * offset.
   */
  private static final int BUFFER_PACKET_COUNT = 5;
  /**
   * Bytes scanned at each end of the stream for a PCR timestamp: 600 packets of 188 bytes.
   */
  private static final long MAX_PCR_SEARCH_DISTANCE = 112800L;
  /**
   * HLS mode skips continuity checks and the duration search, and it is the only mode that throws
   * when no sync byte is found.
   */
  private static final int MODE_HLS = 2;
  private static final int MODE_SINGLE_PMT = 1;
  private static final int TS_PACKET_SIZE = 188;
  /**
   * Packet buffer size: 50 packets × 188 bytes = 9400.
   */
  private static final int BUFFER_SIZE = 9400;

  /**
   * Set only when the duration search yields a duration; while null, seek and read do no position
   * search.
   */
  public SampleQueueFactory seeker;
  public Token2 extractorOutput;
  /**
   * Bytes skipped while looking for a complete packet after a sync byte; reset to 0 when a full
   * packet follows and by seek.
   */
  public int pendingCount;
  public boolean pcrSeekEnabled;
  public boolean seekMapWritten;
  /**
   * When set, the next read with PCR seeking calls seek(0, 0) and requests position 0 if the input
   * is not already there.
   */
  public boolean pendingSeekReset;
  public int packetCounter;
  public final Tagged6 timestampAdjuster;
  public final int mode;
  public final List<TimestampAdjuster> timestampAdjusters;
  public final ParsableByteArray transport;
  public final SparseBooleanArray seenPids;
  public final SparseBooleanArray pusiPids;
  /**
   * Payload readers keyed by PID; packets whose PID has no reader are skipped whole.
   */
  public final SparseArray<Listener5> payloadReaders;
  /**
   * Last continuity counter per PID; cleared on seek, so the next packet of each PID counts as
   * continuing.
   */
  public final SparseIntArray continuityCounters;
  public final PsReader tsSearcher;
  /**
   * PID carrying PCR timestamps; -1 until set, and the duration search scans only when it is
   * positive.
   */
  public int pcrPid;
  public Listener5 activePayloadReader;
	
  public TsExtractor(int mode, TimestampAdjuster timestampAdjuster, Tagged6 timestampSearcher) {
  	this.timestampAdjuster = timestampSearcher;
  	this.mode = mode;
  	if(mode == MODE_SINGLE_PMT || mode == MODE_HLS) {
  		// Modes 1 and 2 get a fixed one-element list; other modes get a growable list.
  		timestampAdjusters = Collections.singletonList(timestampAdjuster);
  	} else {
  		timestampAdjusters = new ArrayList<>();
  		timestampAdjusters.add(timestampAdjuster);
  	}
  	
  	transport = new ParsableByteArray(new byte[BUFFER_SIZE], 0);
  	seenPids = new SparseBooleanArray();
  	pusiPids = new SparseBooleanArray();
  	payloadReaders = new SparseArray<>();
  	continuityCounters = new SparseIntArray();
  	tsSearcher = new PsReader(0);
  	pcrPid = -1;
  	
  	seenPids.clear();
  	payloadReaders.clear();
  	SparseArray<Listener5> newPayloadReaders = new SparseArray<Listener5>();
  	
  	for(int i = 0; i < newPayloadReaders.size(); i++) {
  		payloadReaders.put(newPayloadReaders.keyAt(i), newPayloadReaders.valueAt(i));
  	}
  	
  	// PID 0 carries the Program Association Table, so its packets go to a section reader that is
  	// handed this extractor.
  	payloadReaders.put(0, new ChunkDecoder(new PatSectionReader(this)));
  	activePayloadReader = null;
  }
  
  @Override
  public boolean advance(BufferedInput input) throws IOException, InterruptedException {
		byte[] data = (byte[])transport.data;
	  // Peeks 940 bytes (five packets) without consuming them; trying offsets 0 to 187 keeps the
	  // last byte checked, 187 + 4 × 188 = 939, inside the peeked range.
	  input.peekFully(data, 0, TS_PACKET_SIZE * BUFFER_PACKET_COUNT, false);
	  
	  // Look for an offset at which five consecutive packets start with a sync byte
	  for(int position = 0; position < TS_PACKET_SIZE; position++) {
	  	boolean sync = true;
	  	for(int n = 0; n < BUFFER_PACKET_COUNT; ++n) {
	  		if(data[position + (n * TS_PACKET_SIZE)] != TS_SYNC_BYTE) {
	  			sync = false;
	  			break;
	  		}
	  	}
	  	
	  	// Only the bytes before the first aligned packet are consumed; when no offset aligns,
	  	// nothing is skipped and false is returned.
	  	if(sync) {
	  		input.skipFully(position);
	  		return true;
	  	}
	  }
	  
	  return false;
  }
  
	@Override
	public void release() {
	}
	
	@Override
	public void seek(long position, long timeUs) {
		v_2.H(mode != MODE_HLS);
		
		// An adjuster is reset when it has no offset yet, or when its offset is nonzero and its
		// first sample time differs from the target; a zero offset is left alone.
		for(int i = 0; i < timestampAdjusters.size(); i++) {
			TimestampAdjuster adjuster = timestampAdjusters.get(i);
			
			boolean initialTimestamp = 
				adjuster.getTimestampOffsetUs() == -9223372036854775807L;
			
			if(initialTimestamp || 
				(adjuster.getTimestampOffsetUs() != 0L && adjuster.getFirstSampleTimestampUs() != timeUs)) {
				// adjuster.lastUs = -9223372036854775807L: the library's reset(timeUs) clears it itself.
				adjuster.reset(timeUs);
			}
		}
		
		// A seek to time 0 starts no position search; other targets start one only if a seeker was
		// built.
		if(timeUs != 0L) {
			StreamSeeker seeker = this.seeker;
			
			if(seeker != null) {
				seeker.startSearch(timeUs);
			}
		}
		
		// Buffered bytes and per-PID counters are dropped and every reader is restarted, so none
		// continues from data read before the seek.
		transport.reset(0);
		continuityCounters.clear();
		
		for(int i = 0; i < payloadReaders.size(); i++) {
			payloadReaders.valueAt(i).onStart();
		}
		
		packetCounter = 0;
	}
	
	@Override
	public void setTrackOutput(Token2 output) {
		extractorOutput = output;
	}
  
  /**
   * Returns 1 after storing a position in seekPosition for the caller to move to, 0 to be called
   * again, and -1 at end of input; each call handles at most one packet or one step of the
   * duration search.
   */
  @Override
  public int read(BufferedInput input, PositionHolder seekPosition) throws IOException, InterruptedException {
  	long inputLength = input.streamLength;
  	
  	if(pcrSeekEnabled) {
  		boolean durationKnown = inputLength != -1L && mode != MODE_HLS;
  		
  		// The duration search is entered only while tsSearcher.outputDone is false and takes one
  		// step per call.
  		if(durationKnown && !tsSearcher.outputDone) {
  			if(pcrPid > 0) {
  				PsReader tsSearcher = this.tsSearcher;
  				
  				// The last PCR is searched first, from the tail of the stream; the first is
  				// searched only after that, from offset 0.
  				if(tsSearcher.lastScrFound) {
  					if(tsSearcher.lastScrUs != -9223372036854775807L) {
  						if(!tsSearcher.firstScrFound) {
  							// For the first timestamp only the head is read: up to 112800 bytes
  							// starting at offset 0.
  							int bytesInBuffer = (int) Math.min(MAX_PCR_SEARCH_DISTANCE, input.streamLength);
  							long position = 0;
  							
  							// If the input is not at 0 yet, that position is requested, and the
  							// next call resumes at this step.
  							if(input.streamPosition != position) {
  								seekPosition.position = position;
  								return 1;
  							} else {
  								((ParsableByteArray)tsSearcher.buffer).reset(bytesInBuffer);
  								input.position = 0;
  								input.peekFully((byte[]) ((ParsableByteArray)tsSearcher.buffer).data, 0, bytesInBuffer, false);
  								ParsableByteArray buffer = (ParsableByteArray) tsSearcher.buffer;
  								
  								int startOfPcrPacket = buffer.position;
  								int endOfPcrPacket = buffer.limit;
  								
  								long firstScrUs = -9223372036854775807L;
  								
  								// Forward scan: the first sync byte whose packet on pcrPid yields
  								// a timestamp supplies it; otherwise the no-timestamp sentinel is
  								// stored.
  								for(int k = startOfPcrPacket; k < endOfPcrPacket; ++k) {
  									byte[] buffer2 = (byte[]) buffer.data;
  									
  									if(buffer2[k] == TS_SYNC_BYTE) {
  										long scteSendTime = MediaUtils.parseScteTimestamp(buffer, k, pcrPid);
  										if(scteSendTime != -9223372036854775807L) {
  											firstScrUs = scteSendTime;
  											break;
  										}
  									}
  								}
  								
  								tsSearcher.firstScrUs = firstScrUs;
  								tsSearcher.firstScrFound = true;
  								return 0;
  							}
  						} else {
  							long firstScrUs = tsSearcher.firstScrUs;
  							
  							if(firstScrUs != -9223372036854775807L) {
  								long timeUs = ((TimestampAdjuster) tsSearcher.timestampAdjuster).adjustTsTimestamp(firstScrUs);
  								// Both timestamps pass through the same adjuster before
  								// subtracting; adjusted first 1,000,000 µs and last 61,000,000 µs
  								// give 60,000,000 µs.
  								long scrUs = ((TimestampAdjuster) tsSearcher.timestampAdjuster).adjustTsTimestamp(tsSearcher.lastScrUs) - timeUs;
  								tsSearcher.scrUs = scrUs;
  								tsSearcher.seekToStart(input);
  								return 0;
  							}
  						}
  					}
  				} else {
  					int bytesInBuffer = (int)Math.min(MAX_PCR_SEARCH_DISTANCE, inputLength);
  					// Example: a 1,000,000-byte stream is read from 887,200 (1,000,000 − 112,800);
  					// a 50,000-byte stream is read whole from 0.
  					long position = inputLength - bytesInBuffer;
  					
  					if(input.streamPosition != position) {
  						seekPosition.position = position;
  						return 1;
  					}
  					
  					((ParsableByteArray)tsSearcher.buffer).reset(bytesInBuffer);
  					
  					input.position = 0;
  					input.peekFully((byte[]) ((ParsableByteArray)tsSearcher.buffer).data, 0, bytesInBuffer, false);
  					ParsableByteArray buffer = (ParsableByteArray) tsSearcher.buffer;
  					
  					int startOfBuffer = buffer.position;
  					int endOfBuffer = buffer.limit;
  					
  					long lastScrUs = -9223372036854775807L;
  					
  					// Scans backward so that the timestamp nearest the end of the stream is kept.
  					for(int m = endOfBuffer - 1; m >= startOfBuffer; --m) {
  						byte[] buffer2 = (byte[]) buffer.data;
  						
  						if(buffer2[m] == TS_SYNC_BYTE) {
  							long scteSendTime = MediaUtils.parseScteTimestamp(buffer, m, pcrPid);
  							if(scteSendTime != -9223372036854775807L) {
  								lastScrUs = scteSendTime;
  								break;
  							}
  						}
  					}
  					
  					tsSearcher.lastScrUs = lastScrUs;
  					tsSearcher.lastScrFound = true;
  					return 0;
  				}
  			}
  			
  			// Reached when pcrPid is not positive or a scan found no timestamp; seekToStart runs
  			// without a duration having been computed.
  			tsSearcher.seekToStart(input);
  			return 0;
  		}
  		
	    // The seek map is published once, and a seeker is built only when the search produced a
	    // duration.
	    if(!seekMapWritten) {
	      seekMapWritten = true;
	      long durationUs = tsSearcher.scrUs;
	      if (durationUs != -9223372036854775807L) {
	        seeker = new SampleQueueFactory((TimestampAdjuster) tsSearcher.timestampAdjuster, durationUs, inputLength, pcrPid);
	        Token2 out = extractorOutput;
	        SeekMapData seekMap = seeker.dataSource;
	        ((ExtractorOutput)out).seekMap(seekMap);
	      } else {
	        // With the no-timestamp duration, a SeekMapImpl2 with start 0 is sent instead and
	        // seeker stays null.
	        Token2 out = extractorOutput;
	        SeekMapImpl2 seekMap = new SeekMapImpl2(durationUs, 0L);
	        ((ExtractorOutput)out).seekMap(seekMap);
	      }
	    }
	    
	    if(pendingSeekReset) {
	    	pendingSeekReset = false;
	    	seek(0L, 0L);
	    	
	    	if(input.streamPosition != 0L) {
	    		seekPosition.position = 0L;
	    		return 1;
	    	}
	    }
	    
	    // While the seeker is searching, no packets are read; its search result is returned
	    // instead.
	    StreamSeeker seeker = this.seeker;
	    if(seeker != null && seeker.isSearching()) {
	      return seeker.searchForPosition(input, seekPosition);
	    }
  	}
  	
  	ParsableByteArray packetBuffer = transport;
  	byte[] dataBuffer = (byte[]) packetBuffer.data;
  	
  	// Move the unread bytes to the start if a whole packet no longer fits behind the read position
  	if((9400 - packetBuffer.position < TS_PACKET_SIZE)) {
  		// Example: at position 9,300 only 100 bytes of room remain, less than a packet, so the
  		// limit − position unread bytes move to offset 0.
  		int bytesToMove = packetBuffer.bytesLeft();
  		
  		if(bytesToMove > 0) {
  			System.arraycopy(dataBuffer, packetBuffer.position, dataBuffer, 0, bytesToMove);
  		}
  		
  		packetBuffer.reset(dataBuffer, bytesToMove);
  	}
  	
  	// Fill the buffer until at least one packet is available
  	boolean haveEnoughData;
  	// Reads into the free tail of the buffer until 188 unread bytes are present; a short read just
  	// loops again.
  	while(true) {
  		if(transport.bytesLeft() >= TS_PACKET_SIZE) {
  			haveEnoughData = true;
  			break;
  		}
  		
  		int readOffset = transport.limit;
  		int readLength = input.read(dataBuffer, readOffset, BUFFER_SIZE - readOffset);
  		
  		// End of input
  		if(readLength == -1) {
  			// End of input ends the stream even when a partial packet is still buffered.
  			haveEnoughData = false;
  			break;
  		}
  		
  		transport.setLimit(readOffset + readLength);
  	}
  	
  	if(!haveEnoughData) {
  		return -1;
  	}
  	
    // Read the next packet, by beginning to search for a sync byte
  	ParsableByteArray syncBuffer = transport;
  	int syncOffset = syncBuffer.position;
  	int packetEnd = syncBuffer.limit;
  	byte[] syncData = (byte[]) syncBuffer.data;
  	int i;
  	// Bytes before the next sync byte are skipped; if there is none, i stops at the limit.
  	for(i = syncOffset; i < packetEnd && syncData[i] != TS_SYNC_BYTE; ++i) {
  		// Skip bytes until a sync byte is found
  	}
  	
  	transport.setPosition(i);
  	// End of the candidate packet; when it lies past the buffered data, the packet is incomplete
  	// and the next call reads more.
  	int searcherPosition = i + TS_PACKET_SIZE;
  	
  	if(searcherPosition > packetEnd) {
  		// Skipped bytes add up across calls; in HLS mode more than 376 (two packets) without a
  		// complete packet throws.
  		packetCounter += i - syncOffset;
  		
  		if(mode == MODE_HLS && packetCounter > 2 * TS_PACKET_SIZE) {
  			throw new k0_2("Cannot find sync byte. Most likely not a Transport Stream.");
  		}
  	} else {
  		packetCounter = 0;
  	}
  	
  	// If we're at the end, return as there may be no next packet
  	if(searcherPosition > packetEnd) {
  		return 0;
  	} else {
  		// Consumes the 4-byte header: sync byte, then flag bits with the 13-bit PID, then
  		// adaptation, payload and continuity bits.
  		int header = transport.readInt();
  		
  		if((0x800000 & header) != 0) {
  			// Skip the packet if the error indicator is set
  			transport.setPosition(searcherPosition);
  			return 0;
  		}
  		
  		int payloadUnitStartIndicator = 0x400000 & header;
  		// We read the payload unit start indicator if it was set
  		int peekFlags = (payloadUnitStartIndicator != 0 ? 1 : 0) | 0;
  		// Example: header 0x47010011 gives PID 0x100 = 256, no adaptation field, a payload, and
  		// continuity counter 1.
  		int payloadPid = (0x1fff00 & header) >> 8;
  		int adaptationFlags = 0x20 & header;
  		boolean hasAdaptation = adaptationFlags != 0;
  		
  		int payloadExists = 0x10 & header;
  		boolean hasPayload = payloadExists != 0;
  		
  		// Packets with no payload or with an unregistered PID are skipped whole.
  		Listener5 payloadReader = hasPayload ? payloadReaders.get(payloadPid) : null;
  		
  		if(payloadReader == null) {
  			transport.setPosition(searcherPosition);
  			return 0;
  		}
  		
    	if(mode != MODE_HLS) {
    		int continuityCounter = 0xf & header;
    		// With no stored counter, the default counter − 1 makes the packet count as
    		// continuing; 14 then 14 is a duplicate and dropped; 15 after 14, or 0 after 15 via &
    		// 0xf, continues; 3 after 14 restarts the reader before its payload goes out.
    		int expectedCounter = continuityCounters.get(payloadPid, continuityCounter - 1);
    		
    		continuityCounters.put(payloadPid, continuityCounter);
    		if(expectedCounter == continuityCounter) {
	        transport.setPosition(searcherPosition);
	        return 0;
    		}
    		
        if(continuityCounter != ((expectedCounter + 1) & 0xf)) {
          payloadReader.onStart();
        }
      }
  		
  		if(hasAdaptation) {
  			// The first adaptation byte is the field length and the second its flags, where 0x40
  			// is the random access indicator.
  			int adaptationLength = transport.readUnsignedByte();
  			int indicatorFlag = 0x40 & transport.readUnsignedByte();
  			peekFlags |= indicatorFlag != 0 ? 2 : 0;
  			
  			// The flags byte is counted in the length, so length − 1 more bytes are skipped to
  			// reach the payload.
  			transport.skipBytes(adaptationLength - 1);
  		}
  		
  		boolean dataAlignmentIndicatorFound = pcrSeekEnabled;
  		boolean seenpid = pusiPids.get(payloadPid, false);
  		
  		if(mode == MODE_HLS || dataAlignmentIndicatorFound || !seenpid) {
        // Limiting to the packet end lets the reader see only this packet's payload; the old limit
        // is restored afterwards.
        transport.setLimit(searcherPosition);
        payloadReader.onEvent(transport, peekFlags);
        transport.setLimit(packetEnd);
      }
  		
      if(mode != MODE_HLS && 
      	!dataAlignmentIndicatorFound && 
      	pcrSeekEnabled && 
      	inputLength != -1) {
        pendingSeekReset = true;
      }
  		
  		// Advance to the next packet
  		transport.setPosition(searcherPosition);
  		return 0;
  	}
  }
}

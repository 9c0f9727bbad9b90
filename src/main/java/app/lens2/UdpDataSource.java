/*
 * Reads bytes from a UDP socket bound to the host and port of a URI, and joins the group when that
 * address is multicast. Each datagram is received into one reused buffer. read hands it out across
 * calls, tracks the unread bytes in packetRemaining, and receives the next datagram only once the
 * current one is drained. close leaves the group, closes the socket and resets state, and it
 * samples bandwidth only if open had finished.
 */
package app.lens2;

import android.net.Uri;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.UdpDataSource.UdpDataSourceException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

/**
 * A UDP data source.
 */
public final class UdpDataSource extends AbstractTransferMeter {

    public final int socketTimeout;
    public final byte[] packetBuffer;
    /**
     * Reused for every receive. Bytes of a datagram beyond maxPacketSize are discarded by the
     * socket.
     */
    public final DatagramPacket packet;

    public Uri uri;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public InetAddress address;
    public InetSocketAddress socketAddress;
    public boolean opened;

    /**
     * Unread bytes of the current datagram; zero makes the next read receive a new one.
     */
    public int packetRemaining;

    public UdpDataSource(int maxPacketSize, int socketTimeout) {
        super(true);
        this.socketTimeout = socketTimeout;
        packetBuffer = new byte[maxPacketSize];
        packet = new DatagramPacket(packetBuffer, 0, maxPacketSize);
    }

    @Override
    public long open2(DataSpec dataSpec) throws UdpDataSourceException {
        uri = dataSpec.uri;
        String host = uri.getHost();
        int port = uri.getPort();
        // Reported before any socket work, so it also happens when resolving or binding fails.
        transferInitializing(dataSpec);
        try {
            address = InetAddress.getByName(host);
            socketAddress = new InetSocketAddress(address, port);
            if (address.isMulticastAddress()) {
                // The multicast socket binds to the group's address and port, then joins the group
                // so it receives that group's traffic.
                multicastSocket = new MulticastSocket(socketAddress);
                multicastSocket.joinGroup(address);
                socket = multicastSocket;
            } else {
                socket = new DatagramSocket(socketAddress);
            }
        } catch (IOException e) {
            throw new UdpDataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
        }

        try {
            // receive then blocks at most socketTimeout ms before throwing, which surfaces as UdpDataSourceException;
            // 0 means no limit.
            socket.setSoTimeout(socketTimeout);
        } catch (SocketException e) {
            throw new UdpDataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
        }

        // Set only after binding and the timeout both succeed, so close samples bandwidth only for
        // a source that fully opened.
        opened = true;
        transferStarted(dataSpec);
        return -1L;
    }

    @Override
    public int read(
            byte[] buffer, int offset, int readLength) throws UdpDataSourceException {
        // A zero-length request returns at once and never blocks on the socket.
        if (readLength == 0) {
            return 0;
        } else if (packetRemaining == 0) {
            // We've read all of the data from the current packet. Get another.
            try {
                // Blocks until a datagram arrives or the timeout expires, and sets the packet
                // length to the datagram's size.
                socket.receive(packet);
            } catch (IOException e) {
                throw new UdpDataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
            }
            packetRemaining = packet.getLength();
            // Counted once per datagram, when it is received, not on each read.
            bytesTransferred(packetRemaining);
        }
        // For a 1000-byte datagram with 600 bytes unread, copying starts at offset 400. A
        // readLength of 256 copies 256 bytes and leaves 344.
        int packetOffset = packet.getLength() - packetRemaining;
        int bytesToRead = Math.min(packetRemaining, readLength);
        System.arraycopy(packetBuffer, packetOffset, buffer, offset, bytesToRead);
        packetRemaining -= bytesToRead;
        return bytesToRead;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        uri = null;
        if (multicastSocket != null) {
            try {
                // Failure to leave the group is ignored, so the socket below is still closed.
                multicastSocket.leaveGroup(address);
            } catch (IOException e) {
                // Do nothing.
            }
            multicastSocket = null;
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }
        address = null;
        socketAddress = null;
        packetRemaining = 0;
        // Guards against a second close, or a close after a failed open, sampling bandwidth again.
        if (opened) {
            opened = false;
            sampleBandwidth();
        }
    }

}

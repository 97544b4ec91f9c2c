/*
 * Wraps another SocketFactory. Every createSocket overload passes its arguments unchanged to the
 * delegate, then sends the new socket through configureSocket before returning it. Subclasses
 * override that single hook to adjust all sockets in one place; by default it returns the socket
 * as it is.
 */
package com.brivitro.android.misc;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

/**
 * Creates sockets with the given factory and hands each one to configureSocket.
 */
public abstract class DelegatingSocketFactory extends SocketFactory {
    private final SocketFactory delegate;

    public DelegatingSocketFactory(SocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Socket createSocket() throws IOException {
        // The unconnected socket also goes through the hook, so any settings are applied before
        // the caller connects it.
        return configureSocket(delegate.createSocket());
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return configureSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        return configureSocket(delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return configureSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return configureSocket(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Called once for each created socket, after the delegate has made it; an IOException thrown
     * here reaches the createSocket caller.
     */
    protected Socket configureSocket(Socket socket) throws IOException {
        return socket;
    }
}

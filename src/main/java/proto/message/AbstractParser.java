/*
 * Parses length-delimited messages. parseDelimitedFrom reads a varint length prefix, limits the
 * stream to that many bytes and hands it to parsePartialFrom. It then checks that parsing ended
 * cleanly and that the message is initialized. Failures found after parsing carry the partial
 * message in unfinishedMessage, while an empty stream yields null rather than an exception.
 */
package proto.message;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public abstract class AbstractParser<MessageType extends MessageLite>
        implements Parser<MessageType> {
    // Reading the field makes sure ExtensionRegistryLite is initialised.
    static {
        int registryState = ExtensionRegistryLite.b;
    }

    public final MessageLite parseDelimitedFrom(ByteArrayInputStream byteArrayInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        MessageLite messageLite;
        parse: {
            int readRawVarint32;
            try {
                readRawVarint32 = byteArrayInputStream.read();
                // End of input before any prefix byte means there is no message, so null is
                // returned and checkMessage lets it pass.
                if (readRawVarint32 == -1) {
                    messageLite = null;
                    break parse;
                }
                // A first byte without its high bit set is the whole length. Otherwise its low 7
                // bits start the value and each later byte adds 7 more bits, so 0xAC 0x02 gives 44
                // + (2 << 7) = 300.
                if ((readRawVarint32 & 128) != 0) {
                    readRawVarint32 &= 127;
                    int i = 7;
                    varint:
                    while (true) {
                        // After five bytes (shift 35) the value is complete, so up to five more
                        // bytes are read and dropped, ten in total. A tenth byte whose high bit is
                        // still set makes the varint malformed.
                        if (i >= 32) {
                            // Skip the upper bytes of a varint longer than 32 bits.
                            for (; i < 64; i += 7) {
                                int read = byteArrayInputStream.read();
                                if (read == -1) {
                                    throw InvalidProtocolBufferException.truncatedMessage();
                                }
                                if ((read & 128) == 0) {
                                    break varint;
                                }
                            }
                            throw new InvalidProtocolBufferException(
                                    "CodedInputStream encountered a malformed varint.");
                        }
                        int read = byteArrayInputStream.read();
                        // Input that ends inside the prefix is reported as a truncated message.
                        if (read == -1) {
                            throw InvalidProtocolBufferException.truncatedMessage();
                        }
                        readRawVarint32 |= (read & 127) << i;
                        if ((read & 128) == 0) {
                            break;
                        }
                        i += 7;
                    }
                }
            } catch (IOException e22) {
                // An IOException from the byte stream is rethrown as
                // InvalidProtocolBufferException carrying the same message.
                throw new InvalidProtocolBufferException(e22.getMessage());
            }
            AbstractMessage.AbstractBuilder.LimitedInputStream limitedInputStream =
                    new AbstractMessage.AbstractBuilder.LimitedInputStream(byteArrayInputStream, readRawVarint32);
            CodedInputStream codedInputStream = new CodedInputStream(limitedInputStream);
            MessageLite partialFromStream = (MessageLite) this.parsePartialFrom(codedInputStream, extensionRegistryLite);
            try {
                // If checkLastTagWas(0) throws, the partly parsed message is attached to the
                // exception before it is rethrown.
                codedInputStream.checkLastTagWas(0);
                messageLite = partialFromStream;
            } catch (InvalidProtocolBufferException e) {
                e.unfinishedMessage = partialFromStream;
                throw e;
            }
        }
        checkMessage(messageLite);
        return messageLite;
    }

    public static void checkMessage(MessageLite messageLite) throws InvalidProtocolBufferException {
        // null and initialized messages pass. Otherwise the exception carries the
        // UninitializedMessageException's text, and the message itself goes in unfinishedMessage.
        if (messageLite != null && !messageLite.isInitialized()) {
            UninitializedMessageException uninitializedMessageException;
            if (messageLite instanceof AbstractMessage) {
                AbstractMessage abstractMessage = (AbstractMessage) messageLite;
                uninitializedMessageException = new UninitializedMessageException();
            } else {
                uninitializedMessageException = new UninitializedMessageException();
            }
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(
                    uninitializedMessageException.getMessage());
            invalidProtocolBufferException.unfinishedMessage = messageLite;
            throw invalidProtocolBufferException;
        }
    }
}

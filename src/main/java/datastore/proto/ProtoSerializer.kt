/*
 * Serializes ProtoData for a DataStore: writing goes through a buffered protobuf stream, and
 * reading turns parse failures into the corruption exception DataStore works with.
 */
package datastore.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.glance.appwidget.protobuf.CodedOutputStream
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object ProtoSerializer : Serializer<ProtoData> {

  override val defaultValue: ProtoData = ProtoData.getDefaultInstance()

  override suspend fun writeTo(t: ProtoData, output: OutputStream) {
    val size = t.serializedSize
    // The buffer is capped at 4096 bytes, so a 10000-byte message gets 4096 and a 300-byte one
    // gets 300.
    val bufferSize = if (size > 4096) 4096 else size
    val stream = CodedOutputStream.newInstance(output, bufferSize)
    t.writeTo(stream)
    // Flush pushes bytes still held in the coded stream's buffer out to output.
    stream.flush()
  }

  override suspend fun readFrom(input: InputStream): ProtoData {
    try {
      return ProtoData.parseFrom(input)
    } catch (e: InvalidProtocolBufferException) {
      throw CorruptionException("Cannot read proto.", e)
    }
  }
}

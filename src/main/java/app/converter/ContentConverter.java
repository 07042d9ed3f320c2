/*
 * Declares a two-way converter: encode turns a value, with account resources, charset and type
 * info, into a CampaignTypeMapper, and decode reads from a channel and completes through a
 * continuation.
 */
package app.converter;

import app.continuation.Continuation;
import app.http.AccountResources;
import app.mapper.CampaignTypeMapper;
import app.reflect.typeinfo.TypeInfo;

import io.ktor.utils.io.o_2;

import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;

public interface ContentConverter {
  CampaignTypeMapper encode(@NotNull AccountResources resources, @NotNull Charset charset,
      @NotNull TypeInfo typeInfo, Object impl);

  Object decode(@NotNull Charset charset, @NotNull TypeInfo typeInfo, @NotNull o_2 channel,
      @NotNull Continuation<Object> continuation);

}

/*
 * Builds a play-info request URL for a VOD file and fetches it on a worker thread, retrying across
 * hosts until one answers or none are left. run() loops: each pass calls openConnection(), which
 * picks the next host, builds the URL and query, and opens a connection through custom HTTP DNS or
 * a plain instrumented connection. On success the body and parsed headers go to the callback. On
 * an IOException the request is asked to switch host, and if it cannot, the callback gets
 * onFailure. The request's host list, host index and overlay key are shared state that this
 * runnable mutates between passes.
 */
package com.tencent.liteav.txcvodplayer.playinfo;

import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.tencent.liteav.base.Log;
import com.tencent.liteav.base.util.HttpDnsUtil;
import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.liteav.txcplayer.common.PlayerCommonConfig;
import com.tencent.liteav.txcvodplayer.hlsencoder.TXCHLSEncoder;
import com.tencent.liteav.txcvodplayer.storage.PlayInfoStorage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

final class PlayInfoHttpClient$1 implements Runnable {
   /**
    * Last URL built by openConnection(); it is reused only for log messages after a failure.
    */
   private String url;
   /**
    * Starts true and is reset to true after each success; an SSL peer verification failure clears
    * it so the next attempt connects without custom DNS.
    */
   private boolean useCustomDns;
   final PlayInfoHttpClient owner;
   final PlayInfoHttpClient.PlayInfoCallback callback;
   final PlayInfoRequest request;

   public PlayInfoHttpClient$1(PlayInfoHttpClient owner, PlayInfoHttpClient.PlayInfoCallback callback, PlayInfoRequest request) {
      this.owner = owner;
      this.callback = callback;
      this.request = request;
      this.useCustomDns = true;
   }

   /**
    * Returns null when there is no URL to try, which run() treats as the end of the loop. Each
    * call past the first advances request.hostIndex, so calling it is not side-effect free.
    */
   private URLConnection openConnection() throws IOException {
      PlayInfoRequest request = this.request;
      String host = PlayInfoRequest.customHost;
      String requestUrl = "";
      buildUrl:
      {
         // A non-empty customHost bypasses the host list entirely, so hostIndex is neither built
         // nor advanced.
         if (TextUtils.isEmpty(host)) {
            // Hosts are tried in turn; once every host has been used the url stays empty
            List<String> hosts = request.hosts;
            if (hosts != null && hosts.size() != 0) {
               // Pre-increment moves to the next host; with three hosts, indices 1 and 2 are used
               // on later passes, and reaching 3 leaves requestUrl empty.
               if (++request.hostIndex == request.hosts.size()) {
                  break buildUrl;
               }
            } else {
               // First pass builds the list in priority order: config hosts, then the cached host,
               // then defaults not already present. Config [A], cached B and defaults [A, C] give
               // [A, B, C].
               request.hosts = new ArrayList<>();
               List<String> configHosts = PlayerCommonConfig.getHostList();
               if (configHosts != null && configHosts.size() > 0) {
                  request.hosts.addAll(configHosts);
               }
               String cachedHost = PlayInfoStorage.getInstance().getCachedHost();
               if (!TextUtils.isEmpty(cachedHost)) {
                  request.hosts.add(cachedHost);
               }
               for (String defaultHost : PlayInfoRequest.DEFAULT_HOSTS) {
                  if (!request.hosts.contains(defaultHost)) {
                     request.hosts.add(defaultHost);
                  }
               }
               request.hostIndex = 0;
            }
            host = request.hosts.get(request.hostIndex);
         }

         Locale locale = Locale.ROOT;
         String baseUrl = "https://" + host + "/getplayinfo/v4";
         int appId = request.params.getAppId();
         String fileId = request.params.getFileId();
         StringBuilder urlBuilder = new StringBuilder();
         urlBuilder.append(baseUrl);
         urlBuilder.append("/");
         urlBuilder.append(appId);
         urlBuilder.append("/");
         urlBuilder.append(fileId);
         String playInfoUrl = urlBuilder.toString();
         String pSignValue = request.params.getPSign();
         String query;
         // Without a pSign no query string is built and the overlay key is left untouched, so the
         // URL is just base/appId/fileId.
         if(pSignValue != null) {
            String pSign = request.params.getPSign();
            StringBuilder queryBuilder = new StringBuilder();
            queryBuilder.append("subversion=");
            queryBuilder.append(1);
            queryBuilder.append("&");
            queryBuilder = new StringBuilder(queryBuilder.toString());
            boolean empty = TextUtils.isEmpty((CharSequence)null);
            if(!empty) {
               queryBuilder.append("pcfg=");
               queryBuilder.append((String)null);
               queryBuilder.append("&");
            }

            empty = TextUtils.isEmpty(pSign);
            if(!empty) {
               queryBuilder.append("psign=");
               queryBuilder.append(pSign);
               queryBuilder.append("&");
            }

            PlayInfoStorage storage = PlayInfoStorage.getInstance();
            appId = request.params.getAppId();
            fileId = request.params.getFileId();
            PlayInfoRequest.OverlayKey overlayKey;
            if(TextUtils.isEmpty(fileId)) {
               LiteavLog.w("PlayInfoProtocolV4Storage", "get fileId is empty");
               overlayKey = null;
            } else {
               // Looks up the session store first and falls back to the local store; fromSession
               // records which one answered because the two layouts differ.
               String storageKey = PlayInfoStorage.buildKey(appId, fileId);
               String stored = storage.sessionStore.getString(storageKey);
               boolean fromSession;
               if(TextUtils.isEmpty(stored)) {
                  stored = storage.localStore.getString(storageKey);
                  fromSession = false;
               } else {
                  fromSession = true;
               }

               if(TextUtils.isEmpty(stored)) {
                  overlayKey = null;
               } else {
                  // Fields are underscore-separated. Parts 0 and 1 are passed through
                  // TXCHLSEncoder.decrypt with a key derived from appId and fileId. The ciphered
                  // pair sits at indices 2 and 3 in a session entry ("a_b_c_d" gives c and d) but
                  // at 4 and 5 in a local entry. Fewer than two parts counts as no stored key.
                  String[] parts = stored.split("_");
                  if(parts != null && parts.length >= 2) {
                     overlayKey = new PlayInfoRequest.OverlayKey();
                     String decryptKey = TXCHLSEncoder.generateStorageKey(appId, "default", fileId, 0);
                     overlayKey.key = TXCHLSEncoder.decrypt(decryptKey, parts[0]);
                     overlayKey.iv = TXCHLSEncoder.decrypt(decryptKey, parts[1]);
                     if(fromSession) {
                        if(parts.length >= 4) {
                           overlayKey.cipheredKey = parts[2];
                           overlayKey.cipheredIv = parts[3];
                        }
                     } else if(parts.length >= 6) {
                        overlayKey.cipheredKey = parts[4];
                        overlayKey.cipheredIv = parts[5];
                     }

                     LiteavLog.i("PlayInfoProtocolV4Storage", "get key and iv from storage");
                  } else {
                     overlayKey = null;
                  }
               }
            }

            request.overlayKey = overlayKey;
            // A missing or empty stored key is replaced by a fresh random key and iv, discarding
            // any stored ciphered values.
            if(overlayKey == null || TextUtils.isEmpty(overlayKey.key)) {
               request.overlayKey = new PlayInfoRequest.OverlayKey();
               request.overlayKey.key = TXCHLSEncoder.generateRandomKey();
               request.overlayKey.iv = TXCHLSEncoder.generateRandomKey();
            }

            LiteavLog.i("TXCPlayInfoProtocolV4", "V4 protocol send request fileId : " + request.params.getFileId());
            // Fills in ciphered forms only when none came from storage, so a stored ciphered pair
            // is sent unchanged.
            if(TextUtils.isEmpty(request.overlayKey.cipheredKey)) {
               PlayInfoRequest.OverlayKey currentKey = request.overlayKey;
               currentKey.cipheredKey = TXCHLSEncoder.encryptKey(currentKey.key);
               currentKey = request.overlayKey;
               currentKey.cipheredIv = TXCHLSEncoder.encryptKey(currentKey.iv);
            }

            boolean hasCipheredKey;
            if(!TextUtils.isEmpty(request.overlayKey.cipheredKey) && !TextUtils.isEmpty(request.overlayKey.cipheredIv)) {
               hasCipheredKey = true;
            } else {
               hasCipheredKey = false;
            }

            String keyId;
            // keyId "1" is sent only when both ciphered values are non-empty; otherwise the three
            // overlay parameters are left out.
            if(hasCipheredKey) {
               keyId = "1";
            } else {
               keyId = "";
            }

            if(!TextUtils.isEmpty(keyId)) {
               queryBuilder.append("cipheredOverlayKey=");
               queryBuilder.append(request.overlayKey.cipheredKey);
               queryBuilder.append("&");
               queryBuilder.append("cipheredOverlayIv=");
               queryBuilder.append(request.overlayKey.cipheredIv);
               queryBuilder.append("&");
               queryBuilder.append("keyId=");
               queryBuilder.append(keyId);
               queryBuilder.append("&");
            }

            if(!TextUtils.isEmpty((CharSequence)null)) {
               queryBuilder.append("context=");
               queryBuilder.append((String)null);
               queryBuilder.append("&");
            }

            // Every parameter is appended with a trailing '&', so the last character is dropped:
            // "subversion=1&psign=abc&" becomes "subversion=1&psign=abc".
            if(queryBuilder.length() > 1) {
               queryBuilder.deleteCharAt(queryBuilder.length() - 1);
            }

            query = queryBuilder.toString();
         } else {
            query = null;
         }

         if(!TextUtils.isEmpty(query)) {
            requestUrl = playInfoUrl + "?" + query;
         } else {
            requestUrl = playInfoUrl;
         }

         LiteavLog.d("TXCPlayInfoProtocolV4", "request url: " + requestUrl);
      }

      // Stored before the empty check so log lines refer to the URL of this pass.
      this.url = requestUrl;
      if(TextUtils.isEmpty(this.url)) {
         LiteavLog.w("TXCHttpURLClient", "requestUrlStr is empty!");
         return null;
      } else {
         String urlString = this.url;
         URL connectionUrl = new URL(urlString);
         if(this.useCustomDns) {
            try {
               // The URL's host is passed separately so the helper can resolve it itself; any
               // exception falls through to a standard connection for this attempt.
               return HttpDnsUtil.createConnectionUseCustomHttpDNS(this.url, connectionUrl.getHost());
            } catch (Exception e) {
               StringBuilder message = new StringBuilder();
               message.append("createConnectionUseCustomHttpDNS failed. error: ");
               message.append(Log.getStackTraceString(e));
               LiteavLog.w("TXCHttpURLClient", message.toString());
            }
         }

         // Wraps the standard connection with Firebase Performance monitoring.
         return (URLConnection)FirebasePerfUrlConnection.instrument(connectionUrl.openConnection());
      }
   }

   @Override
   public final void run() {
      BufferedReader reader = null;
      boolean retry = true;
      while(retry) {
         URLConnection connection = null;
         try {
            connection = this.openConnection();
            // A null connection means openConnection() found no URL, so the loop ends here.
            if(connection == null) {
               return;
            }

            // Connect and read are each limited to 15000 ms, 15 seconds.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            if(inputStream == null) {
               PlayInfoHttpClient.PlayInfoCallback failureCallback = this.callback;
               if(failureCallback != null) {
                  failureCallback.onFailure();
               }
               return;
            }

            reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder body = new StringBuilder();
            // readLine strips line terminators, so every line is rejoined with "\n", including the
            // last one.
            while(true) {
               String line = reader.readLine();
               if(line == null) {
                  break;
               }

               body.append(line);
               body.append("\n");
            }

            this.useCustomDns = true;
            if(this.callback != null) {
               Map headers = PlayInfoHttpClient.parseHeaders(connection.getHeaderFields());
               this.callback.onSuccess(body.toString(), headers);
            }

            // Clearing retry here also keeps the finally block from disconnecting or switching
            // host after a success.
            retry = false;
         } catch (SSLPeerUnverifiedException e) {
            StringBuilder message = new StringBuilder();
            message.append("playcgi get failed SSLPeerUnverifiedException. url: ");
            message.append(this.url);
            message.append("error: ");
            message.append(Log.getStackTraceString(e));
            LiteavLog.w("TXCHttpURLClient", message.toString());
            this.useCustomDns = false;
         } catch (IOException e) {
            StringBuilder message = new StringBuilder();
            message.append("playcgi get failed. url: ");
            message.append(this.url);
            message.append(" error: ");
            message.append(Log.getStackTraceString(e));
            LiteavLog.w("TXCHttpURLClient", message.toString());
         } finally {
            // The reader is closed on every pass, whether or not the body was read.
            if(reader != null) {
               try {
                  reader.close();
               } catch (IOException ignored) {
                  // closing errors are ignored
               }
            }

            // Only failed attempts disconnect the HttpURLConnection.
            if(retry && connection instanceof HttpURLConnection) {
               ((HttpURLConnection)connection).disconnect();
            }

            // switchHost() decides whether another attempt is made. When it returns false the
            // callback gets onFailure and the loop stops; when true, the next pass calls
            // openConnection() again, which advances the host index.
            if(retry && !this.request.switchHost()) {
               LiteavLog.w("TXCHttpURLClient", "http retry request failed, no switch host!");
               PlayInfoHttpClient.PlayInfoCallback failureCallback = this.callback;
               if(failureCallback != null) {
                  failureCallback.onFailure();
               }
               retry = false;
            }
         }
      }
   }
}

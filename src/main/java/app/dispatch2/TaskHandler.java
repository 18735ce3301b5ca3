/*
 * Puts many unrelated behaviours behind one class. The constructor sets a kind code and decides
 * what the untyped fields extra and value hold, and each method casts those fields to the type it
 * expects. The class covers SQLite argument binding, a base64 decoder that reads tables built by
 * the int constructor, an HTTP loop with cache validation and a retry policy, a timestamp search
 * over a byte window, and RTSP steps that move a session's state between 1 and 2. The callbacks E
 * and a switch on kind; most other methods assume one field layout, so calling them on an instance
 * built for another kind can throw ClassCastException or NullPointerException.
 */
package app.dispatch2;

import app.ads.ResponseHolder;
import app.ads.SessionTracker;

import app.analytics.MeasurementConnector;

import app.api.ClientOptions;
import app.api.ClientWrapper;

import app.components.ComponentContainer;

import common.ConnectionListener;

import app.mediation.MediationError;

import app.events.EventRelay;

import app.flags.FlagConfig;

import app.listeners.MeasurementListener;

import checks.Checks;
import app.media.MediaUtil;

import app.mediation.MediationAdapter;
import app.mediation.MediationCallback;

import app.rtsp.KeepAliveMonitor;
import app.rtsp.MediaDescription;
import app.rtsp.MediaTrack;
import app.rtsp.RtspSession;
import app.rtsp.SessionDescription;
import app.rtsp.SessionTiming;
import app.rtsp.TrackContext;

import app.runtime.ExecutorHolder;
import app.runtime.Task;

import app.source.TaskSource;

import app.text.TextCase;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.view.y_2;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.android.exoplayer2.ParserException;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.ch_2;
import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.d21;
import com.google.android.gms.internal.ads.df1;
import com.google.android.gms.internal.ads.e4;
import com.google.android.gms.internal.ads.e9_2;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.ek0;
import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.fl0;
import com.google.android.gms.internal.ads.g90;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.i8_2;
import com.google.android.gms.internal.ads.i90;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.j01;
import com.google.android.gms.internal.ads.k21;
import com.google.android.gms.internal.ads.l60;
import com.google.android.gms.internal.ads.l8_2;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.m00;
import com.google.android.gms.internal.ads.m4;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.m8;
import com.google.android.gms.internal.ads.ne1;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.o8_2;
import com.google.android.gms.internal.ads.p0;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.pu;
import com.google.android.gms.internal.ads.q50;
import com.google.android.gms.internal.ads.q8_2;
import com.google.android.gms.internal.ads.qd0;
import com.google.android.gms.internal.ads.qs;
import com.google.android.gms.internal.ads.qv;
import com.google.android.gms.internal.ads.qz;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.rz;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.sz;
import com.google.android.gms.internal.ads.sz0;
import com.google.android.gms.internal.ads.t0_2;
import com.google.android.gms.internal.ads.tg_2;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.tz0;
import com.google.android.gms.internal.ads.v40;
import com.google.android.gms.internal.ads.v8_2;
import com.google.android.gms.internal.ads.vz0;
import com.google.android.gms.internal.ads.w70;
import com.google.android.gms.internal.ads.w8_2;
import com.google.android.gms.internal.ads.x30;
import com.google.android.gms.internal.ads.xt;
import com.google.android.gms.internal.ads.yg_2;
import com.google.android.gms.internal.ads.yh0;
import com.google.android.gms.internal.ads.z8_2;
import com.google.android.gms.internal.ads.zzapj;
import com.google.android.gms.internal.ads.zzapo;
import com.google.android.gms.internal.ads.zzapw;
import com.google.android.gms.internal.ads.zzapy;
import com.google.android.gms.internal.ads.zzaqi;
import com.google.android.gms.internal.ads.zzaqj;
import com.google.android.gms.internal.ads.zzaqk;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.common.collect.c1_2;
import com.google.common.collect.x0_2;

import app.misc.CompositeHandler;
import app.misc.ScheduledTask;

import app.tasks.MultiAdapter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A single class whose fields are reused by every role; the constructor that was called fixes
 * which interface methods can work.
 */
public class TaskHandler
implements TaskSource,
SupportSQLiteQuery,
p0,
m8,
z8_2,
ConnectionListener,
MediationCallback,
sz0,
d21,
qv {
   /**
    * Role code set by each constructor; only E and a branch on it, and several constructors
    * hard-code it.
    */
   public final int kind;
   /**
    * Role-specific payload, for example SQL bind arguments, the base64 decode table, a byte pool,
    * an RtspSession or a listener.
    */
   public Object extra;
   /**
    * Second role-specific payload, for example the SQL text, the base64 alphabet, a Handler, a
    * Messenger or a timestamp adjuster.
    */
   public Object value;

   /**
    * A null array binds nothing. Otherwise each element is bound by its runtime type, and the
    * first unsupported type aborts with an IllegalArgumentException. Slots bound before that point
    * stay bound.
    */
   public static void bindArgs(SupportSQLiteProgram program, Object[] args) {
      if (args == null) {
         return;
      }

      int length = args.length;
      int position = 0;

      while (position < length) {
         Object arg = args[position];
         // bind indices are 1-based
         position++;
         // A null element binds SQL NULL and does not fall through to the type checks.
         if (arg == null) {
            program.bindNull(position);
         } else if (arg instanceof byte[]) {
            program.bindBlob(position, (byte[]) arg);
         } else if (arg instanceof Float) {
            // Floats widen to double because the program has only a double setter, so 0.1f is
            // bound as 0.10000000149011612.
            program.bindDouble(position, ((Float) arg).floatValue());
         } else if (arg instanceof Double) {
            program.bindDouble(position, (Double) arg);
         } else if (arg instanceof Long) {
            program.bindLong(position, (Long) arg);
         } else if (arg instanceof Integer) {
            program.bindLong(position, ((Integer) arg).intValue());
         } else if (arg instanceof Short) {
            program.bindLong(position, ((Short) arg).shortValue());
         } else if (arg instanceof Byte) {
            program.bindLong(position, ((Byte) arg).byteValue());
         } else if (arg instanceof String) {
            program.bindString(position, (String) arg);
         } else {
            // Boolean is checked last; any other type ends up here and gets the exception, which
            // reports the 1-based index.
            if (!(arg instanceof Boolean)) {
               throw new IllegalArgumentException("Cannot bind " + arg + " at index " + position
                     + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            }

            // Booleans are stored as integers: true becomes 1 and false becomes 0.
            program.bindLong(position, ((Boolean) arg).booleanValue() ? 1L : 0L);
         }
      }

   }

   /**
    * Counts characters into rows of lineWidth. The count rises only when a row fills, so for
    * lineWidth 1 or more a partial last row is not counted. For example, length 5 with width 2
    * fills rows at indices 1 and 3 and returns 2.
    */
   public static int countWrappedLines(int length, int lineWidth) {
      int column = 0;
      int lines = 0;

      for (int index = 0; index < length; index++) {
         if (++column == lineWidth) {
            lines++;
            column = 0;
         } else if (column > lineWidth) {
            lines++;
            column = 1;
         }
      }

      // For lineWidth 1 or more, column is reset on reaching the width and stays below it, so this
      // check adds nothing. For width 0 every character takes the column > lineWidth branch, and
      // one extra line is added: length 3 returns 4.
      return column + 1 > lineWidth ? lines + 1 : lines;
   }

   private final void ignoreError(Throwable throwable) {
   }

   /**
    * Only these four ASCII characters count as whitespace for the base64 decoder; form feed and
    * other characters do not.
    */
   public static boolean isWhitespace(char character) {
      return character == '\n' || character == '\r' || character == '\t' || character == ' ';
   }

   /**
    * Returns the first index in [start, end) that is not whitespace, or end when the whole range
    * is whitespace or start >= end.
    */
   public static int skipWhitespace(int start, int end, byte[] data) {
      while (start < end && isWhitespace((char) data[start])) {
         ++start;
      }

      return start;
   }

   /**
    * Binds the Object[] held in extra, so an instance built without arguments binds nothing.
    */
   @Override
   public void bindTo(SupportSQLiteProgram program) {
      bindArgs(program, (Object[]) this.extra);
   }

   /**
    * Sends the suspension to the rs held in value as a failure, using the same rs.c path that
    * onConnected uses for DeadObjectException.
    */
   @Override
   public void onConnectionSuspended(int cause) {
      // The message is built from the numeric cause code.
      RuntimeException error = new RuntimeException(
            androidx.privacysandbox.ads.adservices.java.internal.a_2.g(cause, "onConnectionSuspended: "));
      ((rs) this.value).c(error);
   }

   /**
    * Works only on instances built with kind 6, whose value is a SparseIntArray.
    */
   public void clearCache() {
      ((SparseIntArray) this.value).clear();
   }

   /**
    * Sends the request through the m4 stack until it gets a result or fails. It returns normally
    * for 2xx and 304 responses. Timeouts, auth failures and body-less failures go through the
    * retry policy; other failures throw at once.
    */
   @Override
   public o8_2 c(q8_2 request) {
      try {
         // The policy's a field is the current timeout and its b field is the retry count; both
         // are changed below, so they carry over between calls that share the policy.
         y_2 retryPolicy = request.p;
         // Measured with elapsedRealtime so the durations stored in responses ignore wall-clock
         // changes and include every retry.
         long startTime = SystemClock.elapsedRealtime();

         // retry the request until the retry policy gives up
         while (true) {
            Collections.emptyList();
            e4 response = null;
            IOException failure;
            byte[] body;

            attempt: {
               int statusCode;
               List headers;
               try {
                  i8_2 cacheEntry = request.k;
                  Map extraHeaders;
                  // With a cache entry, conditional headers are added so the server can answer 304
                  // rather than resend the body.
                  if (cacheEntry == null) {
                     extraHeaders = Collections.emptyMap();
                  } else {
                     HashMap cacheHeaders = new HashMap<>();
                     String etag = cacheEntry.b;
                     if (etag != null) {
                        cacheHeaders.put("If-None-Match", etag);
                     }

                     // Zero or a negative value means no known modification time, so no
                     // If-Modified-Since header is sent.
                     long lastModified = cacheEntry.d;
                     if (lastModified > 0L) {
                        // HTTP dates must be English and in GMT. Locale.US and the GMT zone keep
                        // device settings from changing the header text.
                        DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                        format.setTimeZone(TimeZone.getTimeZone("GMT"));
                        cacheHeaders.put("If-Modified-Since", format.format(new Date(lastModified)));
                     }

                     extraHeaders = cacheHeaders;
                  }

                  ((m4) this.value).getClass();
                  response = m4.m(request, extraHeaders);
                  statusCode = response.b;
                  headers = Collections.unmodifiableList((List) response.d_3);
                  // A 304 answer skips the body read and the status check and returns a result
                  // flagged as not modified, using the cached body when an entry exists.
                  if (statusCode == 304) {
                     long elapsed = SystemClock.elapsedRealtime() - startTime;
                     i8_2 entry = request.k;
                     o8_2 notModified;
                     if (entry == null) {
                        notModified = new o8_2(304, null, true, elapsed, headers);
                     } else {
                        // Header names are compared case-insensitively, so a fresh "ETag" hides a
                        // cached "etag".
                        TreeSet headerNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                        if (!headers.isEmpty()) {
                           for (l8_2 header : (List<l8_2>) headers) {
                              headerNames.add(header.a);
                           }
                        }

                        // Fresh headers come first and win. A cached header is added only when the
                        // response has no header of that name; for example, a cached Content-Type
                        // survives next to a fresh ETag.
                        ArrayList combined = new ArrayList<>(headers);
                        List cachedHeaders = entry.h;
                        // The cached list h is preferred. Only when it is null is the name/value
                        // map g used.
                        if (cachedHeaders != null) {
                           if (!cachedHeaders.isEmpty()) {
                              for (l8_2 header : (List<l8_2>) entry.h) {
                                 if (!headerNames.contains(header.a)) {
                                    combined.add(header);
                                 }
                              }
                           }
                        } else if (!entry.g.isEmpty()) {
                           for (Map.Entry cached : (Set<Map.Entry>) entry.g.entrySet()) {
                              if (!headerNames.contains(cached.getKey())) {
                                 combined.add(new l8_2((String) cached.getKey(), (String) cached.getValue()));
                              }
                           }
                        }

                        notModified = new o8_2(304, entry.a, true, elapsed, combined);
                     }

                     return notModified;
                  }

                  // The body is copied through a 1024-byte buffer taken from the pool in extra
                  // into an output sized by the declared content length.
                  InputStream content = (InputStream) response.e;
                  if (content != null) {
                     int contentLength = response.c;
                     w8_2 pool = (w8_2) this.extra;
                     e9_2 output = new e9_2(pool, contentLength);
                     byte[] buffer = null;
                     try {
                        buffer = pool.h(1024);
                        while (true) {
                           int read = content.read(buffer);
                           if (read == -1) {
                              break;
                           }

                           output.write(buffer, 0, read);
                        }

                        body = output.toByteArray();
                     } finally {
                        try {
                           content.close();
                        } catch (IOException closeError) {
                           v8_2.c("Error occurred when closing InputStream");
                        }

                        pool.d(buffer);
                        output.close();
                     }
                  } else {
                     // A response without a stream yields an empty body rather than null, so the
                     // status check below still runs.
                     body = new byte[0];
                  }
               } catch (IOException error) {
                  failure = error;
                  body = null;
                  break attempt;
               }

               try {
                  long elapsed = SystemClock.elapsedRealtime() - startTime;
                  // Logs every response when verbose logging is on; otherwise it logs only
                  // requests that took longer than 3000 ms.
                  if (v8_2.a || elapsed > 3000L) {
                     v8_2.a("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                           request, elapsed, body != null ? Integer.valueOf(body.length) : "null", statusCode,
                           retryPolicy.b);
                  }

                  // A non-2xx status is turned into an IOException so it goes through the same
                  // classification as transport failures, with body set.
                  if (statusCode < 200 || statusCode > 299) {
                     throw new IOException();
                  }

                  return new o8_2(statusCode, body, false, SystemClock.elapsedRealtime() - startTime, headers);
               } catch (IOException error) {
                  failure = error;
               }
            }

            TaskRecord retry;
            // Socket timeouts always go to the retry policy under the reason "socket", whether or
            // not a response exists.
            if (failure instanceof SocketTimeoutException) {
               retry = new TaskRecord(6, "socket", new zzaqj());
            } else {
               // A malformed URL and a failure without any response both throw at once and are
               // never retried.
               boolean badUrl = failure instanceof MalformedURLException;
               String url = request.d;
               if (badUrl) {
                  throw new RuntimeException("Bad URL ".concat(String.valueOf(url)), failure);
               }

               if (response == null) {
                  throw new zzapy(failure);
               }

               int statusCode = response.b;
               v8_2.b("Unexpected response code %d for %s", statusCode, url);
               // A body exists when the status check failed, so the status decides the outcome.
               // For example, 401 and 403 retry, 404 throws zzapo, and 503 or a 1xx/3xx code
               // throws zzaqi.
               if (body != null) {
                  List headers = Collections.unmodifiableList((List) response.d_3);
                  o8_2 networkResponse = new o8_2(statusCode, body, false,
                        SystemClock.elapsedRealtime() - startTime, headers);
                  if (statusCode != 401 && statusCode != 403) {
                     if (statusCode >= 400 && statusCode <= 499) {
                        throw new zzapo(networkResponse);
                     }

                     throw new zzaqi(networkResponse);
                  }

                  retry = new TaskRecord(6, "auth", new zzapj(networkResponse));
               } else {
                  // A response arrived but its body could not be read, so the attempt is retried
                  // under the reason "network".
                  retry = new TaskRecord(6, "network", new zzapw());
               }
            }

            String reason = (String) retry.first;
            // The timeout before doubling is kept for the log text.
            int timeout = retryPolicy.a;
            try {
               zzaqk error = (zzaqk) retry.second;
               // The count goes up before the check. If it starts at zero, the first failure
               // retries and the second throws, so there is at most one retry.
               int attempts = ++retryPolicy.b;
               // Doubles the timeout for the next attempt, for example 2500 becomes 5000.
               retryPolicy.a = (int) (float) timeout + timeout;
               if (attempts > 1) {
                  throw error;
               }
            } catch (zzaqk giveUp) {
               // Records the give-up reason on the request before the error leaves the method.
               request.d(reason + "-timeout-giveup [timeout=" + timeout + "]");
               throw giveUp;
            }

            // Records the retry and loops back, rebuilding the conditional headers and restarting
            // the body read.
            request.d(reason + "-retry [timeout=" + timeout + "]");
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Decodes base64 from the first length bytes of data, skipping whitespace anywhere, and writes
    * the bytes to stream. Returns the number of bytes written; empty or all-whitespace input
    * returns 0. Uses the decode table in extra, which only the int constructor builds.
    */
   public int decodeBase64ToStream(OutputStream stream, byte[] data, int length) throws IOException {
      byte[] chunk = new byte[54];

      // Trailing whitespace is dropped first, so the tail checks below see real characters or '='.
      while (length > 0 && isWhitespace((char) data[length - 1])) {
         --length;
      }

      if (length == 0) {
         return 0;
      }

      // the last four significant characters are decoded separately because of padding
      int end = length;
      // Walks back to just before the last four non-whitespace characters; the main loop stops
      // there and the tail code handles that final group.
      int significant = 0;
      while (end > 0 && significant != 4) {
         if (!isWhitespace((char) data[end - 1])) {
            significant++;
         }

         end--;
      }

      // The main loop reads one group of four non-whitespace characters per pass, each becoming
      // three bytes.
      int position = skipWhitespace(0, end, data);
      int chunkLength = 0;
      int decodedLength = 0;
      // Characters outside the alphabet map to -1 in this table.
      byte[] decodeTable = (byte[]) this.extra;

      while (position < end) {
         // Any -1 entry makes the OR below negative, so one check catches a bad character anywhere
         // in the group.
         byte first = decodeTable[data[position]];
         int secondPosition = skipWhitespace(position + 1, end, data);
         byte second = decodeTable[data[secondPosition]];
         int thirdPosition = skipWhitespace(secondPosition + 1, end, data);
         byte third = decodeTable[data[thirdPosition]];
         int fourthPosition = skipWhitespace(thirdPosition + 1, end, data);
         byte fourth = decodeTable[data[fourthPosition]];
         if ((first | second | third | fourth) < 0) {
            throw new IOException("invalid characters encountered in base64 data");
         }

         // The four 6-bit values are packed into 24 bits and split into three bytes: 6+2 bits, 4+4
         // bits, then 2+6 bits.
         chunk[chunkLength] = (byte) (first << 2 | second >> 4);
         chunk[chunkLength + 1] = (byte) (second << 4 | third >> 2);
         chunk[chunkLength + 2] = (byte) (fourth | third << 6);
         chunkLength += 3;
         // Output is buffered until 54 bytes, which is 18 groups, so the stream is written once
         // per 72 input characters rather than per byte.
         if (chunkLength == 54) {
            stream.write(chunk);
            chunkLength = 0;
         }

         decodedLength += 3;
         position = skipWhitespace(fourthPosition + 1, end, data);
      }

      // Flushes the partial buffer before the tail writes so the bytes stay in order.
      if (chunkLength > 0) {
         stream.write(chunk, 0, chunkLength);
      }

      // The search runs to length rather than end, so it reaches the four characters reserved
      // above.
      int firstPosition = skipWhitespace(position, length, data);
      int secondPosition = skipWhitespace(firstPosition + 1, length, data);
      int thirdPosition = skipWhitespace(secondPosition + 1, length, data);
      int fourthPosition = skipWhitespace(thirdPosition + 1, length, data);
      char firstChar = (char) data[firstPosition];
      char secondChar = (char) data[secondPosition];
      char thirdChar = (char) data[thirdPosition];
      char fourthChar = (char) data[fourthPosition];
      // The tail adds 1, 2 or 3 bytes. With "==" it adds 1, with a single trailing '=' it adds 2,
      // and without padding it adds 3. For example, eight characters ending in "==" return 3 + 1 =
      // 4.
      int tailLength = 2;
      // A '=' in third place must be followed by another '='; any other fourth character throws.
      if (thirdChar == '=') {
         if (fourthChar != '=') {
            throw new IOException("invalid characters encountered at end of base64 data");
         }

         byte first = decodeTable[firstChar];
         byte second = decodeTable[secondChar];
         if ((first | second) < 0) {
            throw new IOException("invalid characters encountered at end of base64 data");
         }

         stream.write(first << 2 | second >> 4);
         tailLength = 1;
      } else if (fourthChar == '=') {
         byte first = decodeTable[firstChar];
         byte second = decodeTable[secondChar];
         byte third = decodeTable[thirdChar];
         if ((first | second | third) < 0) {
            throw new IOException("invalid characters encountered at end of base64 data");
         }

         stream.write(first << 2 | second >> 4);
         stream.write(second << 4 | third >> 2);
      } else {
         // The unpadded final group is decoded in full like the main loop, written byte by byte.
         byte first = decodeTable[firstChar];
         byte second = decodeTable[secondChar];
         byte third = decodeTable[thirdChar];
         byte fourth = decodeTable[fourthChar];
         if ((first | second | third | fourth) < 0) {
            throw new IOException("invalid characters encountered at end of base64 data");
         }

         stream.write(first << 2 | second >> 4);
         stream.write(second << 4 | third >> 2);
         stream.write(fourth | third << 6);
         tailLength = 3;
      }

      // decodedLength counts only main-loop groups, so the tail bytes are added here.
      return decodedLength + tailLength;
   }

   /**
    * Gets the task from the ServiceClient in value and attaches a CompositeHandler on the default
    * executor; this works only for instances built by the Context constructor with a kind other
    * than 17.
    */
   @Override
   public Task dataSource() {
      Task task = ((ServiceClient) this.value).dataSource();
      CompositeHandler continuation = new CompositeHandler(this, 23);
      return task.continueWith(ExecutorHolder.DEFAULT, continuation);
   }

   /**
    * Creates the "volley" directory path under the app cache on first call and reuses it after;
    * only the Context constructor with kind 17 leaves value null and puts a Context in extra.
    */
   @Override
   public File zza_3() {
      if ((File) this.value == null) {
         this.value = new File(((Context) this.extra).getCacheDir(), "volley");
      }

      return (File) this.value;
   }

   /**
    * The SQL text lives in value and its bind arguments in extra, matching bindTo and getArgCount.
    */
   @Override
   public String getSql() {
      return (String) this.value;
   }

   /**
    * Passes the byte array held in fl0.b to the yh0 in extra.
    */
   @Override
   public void l() {
      byte[] data = fl0.b;
      int length = data.length;
      ((yh0) this.extra).h(0, data);
   }

   /**
    * Passes the client's service interface to the rs in value; a DeadObjectException, meaning the
    * remote process has died, goes to the same failure path as a suspension.
    */
   @Override
   public void onConnected() {
      try {
         ((rs) this.value).b((cl) ((ee_2) ((ClientWrapper) this.extra).client).u());
      } catch (DeadObjectException error) {
         ((rs) this.value).c(error);
      }
   }

   /**
    * Failure callback that branches on kind. Kinds other than 22, 25 and 27 ignore the error.
    */
   @Override
   public void E(Throwable error) {
      // For kind 25, the error is forwarded to the wrapped callback first, and only then is
      // follow-up work posted to the qs.f executor.
      switch (this.kind) {
         case 22:
            ((ss) this.extra).zza_2();
            break;
         case 25:
            ((sz0) this.value).E(error);
            qs.f.execute(new com.google.android.gms.internal.ads.h_2((sz) this.extra, 26));
            break;
         // Errors for kind 27 are reported only while the flag is on; otherwise they are dropped.
         case 27:
            tg_2 flag = yg_2.t5;
            if ((Boolean) FlagConfig.INSTANCE.flags.a(flag)) {
               SessionTracker.INSTANCE.errorReporter.h("omid native display exp", error);
            }
            break;
         default:
            break;
      }

   }

   /**
    * The arguments are not read. Every call sends the same "htmlLoaded" message tagged with the id
    * from the map in extra.
    */
   @Override
   public void e(int code, String message, String url, boolean finished) {
      HashMap event = com.bytedance.sdk.openadsdk.AXM.a_2.p("messageType", "htmlLoaded");
      event.put("id", (String) ((Map) this.extra).get("id"));
      ((l60) this.value).b.b(event);
   }

   /**
    * The failure is logged, then passed to the listener three ways: the full error parcel, the
    * code with its message, and the code alone. A RemoteException stops the remaining calls and is
    * only logged.
    */
   @Override
   public void onMediationFailed(MediationError failure) {
      try {
         String adapterName = ((MediationAdapter) this.extra).getClass().getCanonicalName();
         int code = failure.code;
         String message = failure.message;
         // No separator follows the adapter name, so the text reads as the class name directly
         // followed by "failed".
         ScheduledTask.log(adapterName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = "
               + message + ". ErrorDomain = " + failure.domain);
         an listener = (an) this.value;
         listener.M0(failure.toParcel());
         listener.W(code, message);
         listener.a(code);
      } catch (RemoteException error) {
         ScheduledTask.logError("", error);
      }
   }

   /**
    * Turns a DESCRIBE response into playable tracks. The optional range attribute gives the
    * timing; each media entry with a listed encoding becomes a MediaTrack; the session is marked
    * ready only when at least one track exists.
    */
   public void parseSdp(e3_2 response) {
      SessionTiming timing = SessionTiming.DEFAULT;
      String range = (String) ((SessionDescription) response.d_3).attributes.get("range");
      RtspSession session = (RtspSession) this.extra;
      // Without a range attribute SessionTiming.DEFAULT is kept; a malformed one reports a failure
      // and stops before any track is built.
      if (range != null) {
         try {
            timing = SessionTiming.parse(range);
         } catch (ParserException error) {
            session.sessionListener.reportFailure("SDP format error.", error);
            return;
         }
      }

      Uri uri = session.uri;
      x0_2 tracks = new x0_2();

      for (int index = 0; index < ((SessionDescription) response.d_3).mediaDescriptions.size(); ++index) {
         MediaDescription description =
               (MediaDescription) ((SessionDescription) response.d_3).mediaDescriptions.get(index);
         // Upper-casing makes the encoding match case-insensitive, so "h264" and "H264" are both
         // accepted.
         String format = TextCase.toUpperCase(description.rtpMap.encoding);
         boolean supported;
         switch (format) {
            case "MPEG4-GENERIC":
            case "L8":
            case "AC3":
            case "AMR":
            case "L16":
            case "VP8":
            case "VP9":
            case "H264":
            case "H265":
            case "OPUS":
            case "PCMA":
            case "PCMU":
            case "MP4A-LATM":
            case "AMR-WB":
            case "MP4V-ES":
            case "H263-1998":
            case "H263-2000":
               supported = true;
               break;
            default:
               supported = false;
               break;
         }

         // Unsupported encodings are skipped quietly; only a response with no supported encoding
         // at all fails below.
         if (supported) {
            tracks.H(new MediaTrack((TrackContext) response.c_4, description, uri));
         }
      }

      c1_2 trackList = tracks.K();
      boolean empty = trackList.isEmpty();
      EventRelay listener = session.sessionListener;
      // An empty list reports "No playable track." and leaves tracksReady false.
      if (empty) {
         listener.reportFailure("No playable track.", null);
         return;
      }

      // The timeline is reported before tracksReady is set.
      listener.reportTimeline(timing, trackList);
      session.tracksReady = true;
   }

   /**
    * Handles the list of methods the server supports and then sends DESCRIBE for the session URI
    * and id.
    */
   public void handleSupportedMethods(EventRelay response) {
      RtspSession session = (RtspSession) this.extra;
      // A keep-alive monitor exists only after startPlayback, so a late reply to this request is
      // ignored once playback has begun.
      if (session.keepAliveMonitor != null) {
         return;
      }

      List methods = (c1_2) response.items;
      // An empty list is treated as allowing every method. A non-empty list must contain method
      // code 2, which the failure message ties to DESCRIBE.
      if (!methods.isEmpty() && !methods.contains(2)) {
         session.sessionListener.reportFailure("DESCRIBE not supported.", null);
      } else {
         Uri uri = session.uri;
         String sessionId = session.sessionId;
         session.messageSender.sendDescribe(uri, sessionId);
      }
   }

   /**
    * Posts the event only when a Handler was kept; the kind 12 constructor leaves it null when no
    * listener was given.
    */
   public void postEvent(xt event) {
      Handler handler = (Handler) this.value;
      // Both this method and postMessage post work to the same Handler, so their events run on its
      // thread in posting order.
      if (handler != null) {
         handler.post(new tz0(24, this, event));
      }

   }

   /**
    * Reads up to 20000 bytes from the current position and scans packs for one whose adjusted
    * timestamp lies just before targetTimestamp. The result code is -1 when the first timestamp is
    * already past the target, 0 when a pack is close enough, and -2 when the window ran out.
    */
   @Override
   public o0_2 f(t0_2 input, long targetTimestamp) throws IOException {
      long startPosition = input.e;
      // The window is capped at 20000 bytes or the bytes left before input.d, whichever is
      // smaller.
      int bytesToSearch = (int) Math.min(20000L, input.d - startPosition);
      yh0 buffer = (yh0) this.extra;
      buffer.g(bytesToSearch);
      input.m(buffer.a, 0, bytesToSearch, false);
      int lastPackEnd = -1;
      int lastPackStart = -1;
      // This value marks "no timestamp yet"; a clock reference equal to it is skipped as unusable.
      long lastTimestamp = -9223372036854775807L;

      while (buffer.s() >= 4) {
         byte[] data = buffer.a;
         // Advances one byte at a time until a four-byte code of 442 lines up, so junk between
         // packs is tolerated.
         if (h2_2.g(buffer.b, data) != 442) {
            buffer.k(1);
            continue;
         }

         buffer.k(4);
         // The clock reference is read after the four-byte code and converted by the ek0 in value
         // before it is compared with the target.
         long clockReference = m7_2.d(buffer);
         if (clockReference != -9223372036854775807L) {
            long timestamp = ((ek0) this.value).b(clockReference);
            // Once past the target, the previous pack is the answer. If there is no previous pack,
            // the timestamp found is returned with code -1.
            if (timestamp > targetTimestamp) {
               return lastTimestamp == -9223372036854775807L ? new o0_2(-1, timestamp, startPosition)
                     : new o0_2(0, -9223372036854775807L, startPosition + lastPackStart);
            }

            // A pack less than 100000 units before the target counts as a hit. For example, with
            // target 5,000,000 and timestamp 4,950,000, 5,050,000 is greater than the target, so
            // the current position is returned.
            if (100000L + timestamp > targetTimestamp) {
               long position = startPosition + buffer.b;
               return new o0_2(0, -9223372036854775807L, position);
            }

            lastPackStart = buffer.b;
            lastTimestamp = timestamp;
         }

         // Whenever the pack is too short to skip, the buffer jumps to this limit, ending the scan
         // on the next loop check.
         int limit = buffer.c;
         skipPack: {
            // Skips the rest of the pack: nine fixed bytes, stuffing, an optional 443 section and
            // the packets that follow.
            if (buffer.s() < 10) {
               buffer.j(limit);
            } else {
               buffer.k(9);
               // Only the low three bits give the stuffing length, so 0 to 7 bytes are skipped.
               int stuffingLength = buffer.A() & 7;
               if (buffer.s() < stuffingLength) {
                  buffer.j(limit);
               } else {
                  buffer.k(stuffingLength);
                  if (buffer.s() >= 4) {
                     byte[] header = buffer.a;
                     // A 443 section is skipped using its two-byte length.
                     if (h2_2.g(buffer.b, header) == 443) {
                        buffer.k(4);
                        int systemHeaderLength = buffer.E();
                        if (buffer.s() < systemHeaderLength) {
                           buffer.j(limit);
                           break skipPack;
                        }

                        buffer.k(systemHeaderLength);
                     }

                     // Packets are skipped until the next 442 or 441 code, or until the four bytes
                     // no longer start with a prefix whose upper 24 bits equal 1.
                     while (buffer.s() >= 4) {
                        byte[] packet = buffer.a;
                        int startCode = h2_2.g(buffer.b, packet);
                        if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                           break;
                        }

                        buffer.k(4);
                        if (buffer.s() < 2) {
                           buffer.j(limit);
                           break;
                        }

                        int packetLength = buffer.E();
                        // The skip is clamped to the buffer limit so a packet length that runs
                        // past the window cannot move the position beyond the data.
                        buffer.j(Math.min(buffer.c, buffer.b + packetLength));
                     }
                  } else {
                     buffer.j(limit);
                  }
               }
            }
         }

         // Marks where this pack ended, so a run that ends without a hit reports the end of the
         // last pack it fully walked.
         lastPackEnd = buffer.b;
      }

      // With no usable timestamp in the whole window, the shared constant o0_2.d is returned.
      return lastTimestamp != -9223372036854775807L ? new o0_2(-2, lastTimestamp, startPosition + lastPackEnd)
            : o0_2.d;
   }

   /**
    * Drops both references; any method called afterwards that reads these fields throws
    * NullPointerException.
    */
   public void release() {
      this.value = null;
      this.extra = null;
   }

   /**
    * Allowed only from state 2; goes back to state 1 and clears the auth flag so a later 401 can
    * request authorization again.
    */
   public void resume() {
      RtspSession session = (RtspSession) this.extra;
      Checks.checkState(session.state == 2);
      session.state = 1;
      session.authorizationRequested = false;
      long pendingPosition = session.pendingSeekPosition;
      // A seek stored while in state 2 is replayed, converted from microseconds to the
      // milliseconds that play takes.
      if (pendingPosition != -9223372036854775807L) {
         session.play(MediaUtil.usToMs(pendingPosition));
      }

   }

   /**
    * arg1 is always 1; the caller supplies what, the data and the reply Messenger, and the
    * Messenger built from the binder sends it.
    */
   public void sendMessage(int what, Bundle data, Messenger replyTo) throws RemoteException {
      Message message = Message.obtain();
      message.what = what;
      message.arg1 = 1;
      message.setData(data);
      message.replyTo = replyTo;
      ((Messenger) this.value).send(message);
   }

   /**
    * Accepts any state except -1, moves it to 1, stores the session id from the response and
    * continues setup, which needs that id.
    */
   public void setUrl(ResponseHolder response) {
      RtspSession session = (RtspSession) this.extra;
      Checks.checkState(session.state != -1);
      session.state = 1;
      session.sessionId = ((androidx.emoji2.text.y_2) response.value).b;
      session.continueSetup();
   }

   /**
    * Accepted in state 1 or 2 so a repeated PLAY reply does not fail; it leaves the session in
    * state 2.
    */
   public void startPlayback(TaskRecord response) {
      RtspSession session = (RtspSession) this.extra;
      int state = session.state;
      Checks.checkState(state == 1 || state == 2);
      session.state = 2;
      // Only the first call creates and starts the monitor; its first run is posted 30000 ms
      // later.
      if (session.keepAliveMonitor == null) {
         KeepAliveMonitor monitor = new KeepAliveMonitor(session);
         session.keepAliveMonitor = monitor;
         if (!monitor.started) {
            monitor.started = true;
            monitor.handler.postDelayed(monitor, 30000L);
         }
      }

      // Clears the pending seek so a later resume does not replay it.
      session.pendingSeekPosition = -9223372036854775807L;
      // Start time is converted from milliseconds to the microseconds the playback listener takes.
      long startTime = MediaUtil.msToUs(((SessionTiming) response.first).startTimeMs);
      c1_2 tracks = (c1_2) response.second;
      session.playbackListener.onPlaybackStarted(startTime, tracks);
   }

   /**
    * Returns a new one-element set that pairs the listener with the qs.g executor; wrapInSetCopy
    * builds the same set.
    */
   public Set wrapInSet(m00 listener) {
      ps executor = qs.g;
      return Collections.singleton(new x30(listener, executor));
   }

   public Set wrapInSetCopy(m00 listener) {
      ps executor = qs.g;
      return Collections.singleton(new x30(listener, executor));
   }

   /**
    * A null argument array counts as zero, the same as bindArgs binding nothing.
    */
   @Override
   public int getArgCount() {
      Object[] args = (Object[]) this.extra;
      return args == null ? 0 : args.length;
   }

   /**
    * Wraps the upstream stream from the d21 in value with a source over the bytes in extra,
    * passing their length along.
    */
   @Override
   public k21 zza_4() {
      AtomicInteger counter = pu.y;
      k21 upstream = ((d21) this.value).zza_4();
      byte[] data = (byte[]) this.extra;
      j01 source = new j01(data);
      return new nu(source, data.length, upstream);
   }

   /**
    * Kind 6 keeps two SparseIntArrays. Every other kind builds the base64 alphabet in value and
    * its reverse table in extra.
    */
   public TaskHandler(int kind) {
      this.kind = kind;
      switch (kind) {
         case 6:
            this.value = new SparseIntArray();
            this.extra = new SparseIntArray();
            return;
         // Every kind except 6 gets the tables, so decodeBase64ToStream works for all of them.
         default:
            // base64 alphabet and its reverse lookup table
            this.value = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85,
                  86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111,
                  112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56,
                  57, 43, 47};
            // 128 entries cover 7-bit ASCII, indexed by character code.
            this.extra = new byte[128];
            byte[] decodeTable = (byte[]) this.extra;
            // Filling with -1 first makes every character outside the alphabet invalid.
            for (int index = 0; index < decodeTable.length; index++) {
               decodeTable[index] = -1;
            }

            byte[] alphabet = (byte[]) this.value;
            // Each alphabet character maps back to its position, giving the 6-bit value the
            // decoder packs.
            for (int index = 0; index < alphabet.length; index++) {
               decodeTable[alphabet[index]] = (byte) index;
            }
            return;
      }
   }

   /**
    * Only the kind is set; both fields stay null.
    */
   public TaskHandler(int kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * Kind 17 keeps the Context for the cache directory. Other kinds build a ServiceClient and
    * share one TaskRecord for the whole process.
    */
   public TaskHandler(Context context, int kind) {
      this.kind = kind;
      switch (kind) {
         case 17:
            this.extra = context;
            this.value = null;
            return;
         default:
            ClientOptions options = ClientOptions.NONE;
            this.value = new ServiceClient(context, options);
            TaskRecord record;
            // Locking the TaskRecord class makes racing threads create the shared instance only
            // once.
            synchronized (TaskRecord.class) {
               if (TaskRecord.instance == null) {
                  TaskRecord.instance = new TaskRecord(context.getApplicationContext());
               }

               record = TaskRecord.instance;
            }

            this.extra = record;
            return;
      }
   }

   /**
    * Kind 4: value holds a Messenger built from the binder for sendMessage, and extra holds the
    * Bundle.
    */
   public TaskHandler(IBinder binder, Bundle data) {
      this.kind = 4;
      this.value = new Messenger(binder);
      this.extra = data;
   }

   /**
    * Kind 7: the RTSP callbacks work on this session, and a Handler created by MediaUtil is kept
    * in value.
    */
   public TaskHandler(RtspSession session) {
      this.kind = 7;
      this.extra = session;
      this.value = MediaUtil.createHandler(null);
   }

   /**
    * Kind 8: the listener is registered before value is assigned the HashSet.
    */
   public TaskHandler(MeasurementConnector connector, w70 listener) {
      this.kind = 8;
      this.extra = listener;
      connector.registerOnMeasurementEventListener(new MeasurementListener(this, 0));
      this.value = new HashSet<>();
   }

   /**
    * Kind 11: extra holds the name and value holds the listener.
    */
   public TaskHandler(String name, TaskListener listener, MultiAdapter adapter) {
      this.kind = 11;
      this.extra = name;
      this.value = listener;
   }

   /**
    * Kind 12: the Handler is kept only when a listener exists, so postEvent and postMessage do
    * nothing without a listener.
    */
   public TaskHandler(Handler handler, df1 listener) {
      this.kind = 12;
      // getClass acts as a null check, so a non-null listener with a null handler throws
      // NullPointerException here.
      if (listener != null) {
         handler.getClass();
      } else {
         handler = null;
      }

      this.value = handler;
      this.extra = listener;
   }

   /**
    * Kind 15: a fresh yh0 buffer is used by the timestamp search f, and value holds the adjuster
    * it uses.
    */
   public TaskHandler(ek0 adjuster) {
      this.kind = 15;
      this.value = adjuster;
      this.extra = new yh0();
   }

   /**
    * Kind 16: the HTTP loop c reads response bodies through this new byte pool and sends requests
    * with the given stack.
    */
   public TaskHandler(m4 stack) {
      this.kind = 16;
      w8_2 pool = new w8_2(0);
      this.value = stack;
      this.extra = pool;
   }

   /**
    * Kind 18: extra holds the source and value holds a new HashMap.
    */
   public TaskHandler(ch_2 source) {
      this.kind = 18;
      this.extra = source;
      this.value = new HashMap<>();
   }

   /**
    * Generic form; the caller chooses the kind and both payloads, and the boolean is ignored.
    */
   public TaskHandler(Object extra, int kind, Object value, boolean flag) {
      this.kind = kind;
      this.extra = extra;
      this.value = value;
   }

   /**
    * Generic form with the same effect as the one above, taking the kind first.
    */
   public TaskHandler(int kind, Object value, Object extra) {
      this.kind = kind;
      this.value = value;
      this.extra = extra;
   }

   /**
    * Copies boxed lists into primitive arrays; positions must be at least as long as colors, and a
    * null element throws when unboxed.
    */
   public TaskHandler(ArrayList colors, ArrayList positions) {
      this.kind = 5;
      int size = colors.size();
      this.value = new int[size];
      this.extra = new float[size];

      for (int index = 0; index < size; ++index) {
         ((int[]) this.value)[index] = (Integer) colors.get(index);
         ((float[]) this.extra)[index] = (Float) positions.get(index);
      }

   }

   /**
    * Two colours placed at positions 0 and 1.
    */
   public TaskHandler(int startColor, int endColor) {
      this.kind = 5;
      this.value = new int[]{startColor, endColor};
      this.extra = new float[]{0.0F, 1.0F};
   }

   /**
    * Three colours placed at positions 0, 0.5 and 1.
    */
   public TaskHandler(int startColor, int centerColor, int endColor) {
      this.kind = 5;
      this.value = new int[]{startColor, centerColor, endColor};
      this.extra = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Posts the message only when a Handler was kept, in the same way as postEvent.
    */
   public void postMessage(ne1 message) {
      synchronized (message) {
      }

      Handler handler = (Handler) this.value;
      if (handler != null) {
         handler.post(new tz0(25, this, message));
      }
   }

   /**
    * The unchecked cast to the type parameter is erased at run time, so any Throwable, checked or
    * not, is thrown as is.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Success callback that branches on kind; the default branch assumes extra is an lr and value
    * is a g90.
    */
   @Override
   public void a(Object result) {
      switch (this.kind) {
         case 22:
            ((ts) this.value).zza(result);
            break;
         // Kind 25 chains the result's futures one after another in list order, each on the
         // owner's executor, then runs a completion step at the end.
         case 25: {
            List futures = ((qz) result).a;
            sz0 callback = (sz0) this.value;
            sz owner = (sz) this.extra;
            // A null or empty list skips the chain and posts the completion-side task straight to
            // the owner's executor.
            if (futures != null && !futures.isEmpty()) {
               com.google.common.util.concurrent.e chain = vz0.c;
               // Each step wraps the chain so far with a fallback typed to Throwable before adding
               // the step for the next future.
               for (com.google.common.util.concurrent.e future : (List<com.google.common.util.concurrent.e>) futures) {
                  Class<Throwable> throwableClass = Throwable.class;
                  ComponentContainer container = (ComponentContainer) callback;
                  el fallback = new el(container, 3);
                  Executor executor = owner.a;
                  chain = is0.I(is0.v(chain, throwableClass, fallback, executor),
                        new rz(owner, 0, container, future), executor);
               }

               // The completion is attached once, after the whole chain, and runs on the same
               // executor.
               v40 completion = new v40(owner, 12, (ComponentContainer) callback, false);
               chain.a(new tz0(0, chain, completion), owner.a);
            } else {
               owner.a.execute(new com.google.android.gms.internal.ads.h_2((ComponentContainer) callback, 27));
            }
            break;
         }
         // Kind 27 passes the display result, together with the View in value, to the q50 in
         // extra.
         case 27: {
            qd0 display = (qd0) result;
            ((q50) this.extra).w((View) this.value, display);
            break;
         }
         // Passes the shared ad config, the extras bundle taken from the lr and the ad unit from
         // the g90 to a_2.v.
         default: {
            Bundle extras = ((i90) ((lr) this.extra).f).d;
            String adUnit = ((g90) this.value).zza();
            com.bytedance.sdk.openadsdk.AXM.a_2.v(SessionTracker.INSTANCE.adConfig, extras, adUnit);
            break;
         }
      }

   }
}

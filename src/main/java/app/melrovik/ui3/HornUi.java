/*
 * Holds static helpers and composable UI for a motion-training screen. Parcel readers call
 * validateObjectHeader to learn where an object ends, read each field through helpers that size it
 * with readSize and jump past its payload, then pass that end to checkEndOfSize. CalibrationScreen
 * remembers all session state in the composer and hands the same holders to its sensor effect,
 * cards, slider and buttons, while RiskBadge, RangeBar, SpeedReadout and LabeledValue only render
 * the values they are given. Other helpers parse JSON requests, capture TLS handshakes, read a
 * font's meta table, serialize a byte trie and format counts and durations.
 */
package app.melrovik.ui3;

import app.melrovik.R;
import text.AnnotatedText;
import text.TextRangeUtils;

import textlayout.TextDirection;
import textlayout.TextLayoutConfig;

import tls.CertificateLister;

import common.Helpers;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import widgets.AppColors;
import widgets.CardColorsSpec;
import widgets.LocalAppColors;
import widgets.LocalTypographyStyles;
import widgets.SliderKit;
import widgets.Text;
import widgets.TypographyStyles;
import widgets.UiSurface;

import textalign.AlignmentSwitch;

import kotlin.sequences.SequencesKt;

import fonts.FontWeights;

import kotlin.text.StringsKt;

import runtime.ComposeHelpersKt;
import runtime.ComposeLambda;
import runtime.ComposerEmpty;
import runtime.ComposerState;
import runtime.Empty;
import runtime.FloatHolder;
import runtime.IntHolder;
import runtime.LocalKey;
import runtime.MutableState2;
import runtime.RestartScope;
import runtime.UiComposer;

import input.TextInputValue;

import errors.IllegalSchemeException;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelsKt;

import metrics.FontScaleDensity;
import metrics.ScreenDensity;

import fontscale.FontScaleLookup;
import fontscale.FontScaleRef;

import lambdas.LambdaFactory;
import lambdas.RestartableLambda;

import contracts.Bridge;

import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;

import snapshots.SearchState;

import okhttp3.internal.Util;

import modifiers.Alignments;
import app.melrovik.flow.HorizontalAlignment;
import modifiers.ModifierMaterializer;
import modifiers.UiModifier;
import modifiers.UiModifierCompanion;
import modifiers.VerticalAlignment;

import units.ComposeHelpers;

import geometry.FloatRect;
import geometry.PackedOffset;
import geometry.Range;

import drawing.ColorTint;
import drawing.LocaleHolder;
import drawing.SchedulerHolder;

import codec.Decoder;

import keys.KeyTagHolder;

import buffers.BufferWriter;
import buffers.Segment;

import icons.VectorIcon;

import emoji.FontMetadata;

import parsing.ErrorIconCache;

import kotlin.Unit;

import kotlin.collections.EmptyList;
import collections.FunctionAdapter;

import owners.OwnerKeys;
import owners.ViewOwner;

import measure.BoxMeasurePolicy;

import requests.Request;

import layouts.Arrangements;
import layouts.BoxLayout;
import layouts.ColumnLayout;
import layouts.ColumnPolicy;
import layouts.HorizontalArrangement;
import layouts.LayoutBits;
import layouts.RowLayout;
import layouts.RowModifiers;
import layouts.RowPolicy;
import layouts.Spacing;

import nodes.NodeFactory;
import nodes.NodeSetters;
import nodes.NodeUpdater;

import app.pairing.AlertLevel;
import app.pairing.OrderRequest;
import app.pairing.SwingMode;
import app.pairing.Swing;
import app.pairing.Vitals;

import shapes.RoundedShapes;

import app.melrovik.orders2.ServerStatusUpdater;

import app.functions.OneArgFunction;
import app.functions.ZeroArgFunction;

import app.melrovik.ui5.ReadoutRow;
import screens.CalibrationColors;
import screens.CalibrationSingletons;
import app.melrovik.ui5.GaugeDrawer;
import app.melrovik.ui5.PressureLevelSwitchMap;
import app.melrovik.ui5.SizedBlockContent;
import app.melrovik.ui5.ClearPreferencesAction;
import app.melrovik.ui5.LevelIndicatorContent;
import app.melrovik.ui5.SectionLambda;
import app.melrovik.ui5.SensorDisposableEffect;
import app.melrovik.ui5.SettingsAction;
import app.melrovik.ui5.StartCalibrationRef;
import app.melrovik.ui5.StatusCardContent;
import app.melrovik.ui5.WhipTrainingCard;

import intrinsics.CallableBase;
import kotlin.jvm.internal.Intrinsics;

import agents.ui.AppState;
import agents.ui.AppTheme;
import agents.ui.Appearance;
import agents.ui.LocalTypography;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.melrovik.MelrovikApp;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class HornUi {
    public static VectorIcon primaryTypeface;
    public static VectorIcon secondaryTypeface;
    public static VectorIcon tertiaryTypeface;
    public static boolean initialized;
    public static Method reflectedMethod;
    public static LocaleHolder cachedLocaleHolder;
    public static SchedulerHolder cachedScheduler;
    public static Decoder cachedDecoder;
    public static vector.ImageVector checkIcon;

    /**
     * Euclidean distance between the points (i, i2) and (i3, i4). The squares are taken in double,
     * so (0,0) to (3,4) gives 5 and large differences do not overflow int while squaring.
     */
    public static float distance(int i, int i2, int i3, int i4) {
        double d = i - i3;
        double d2 = i2 - i4;
        return (float) Math.sqrt((d2 * d2) + (d * d));
    }

    /**
     * Closes a validateObjectHeader and read sequence. The parcel must stand exactly on the end
     * returned by the header check, so reading too far and stopping short both throw, with the
     * expected end in the message.
     */
    public static void checkEndOfSize(Parcel parcel, int i) {
        if (parcel.dataPosition() != i) {
            throw new IllegalSchemeException(Helpers.appendInt("Overread allowed size end=", i), parcel);
        }
    }

    /**
     * When z is false only identical chars match. With z set, the upper-case forms are compared
     * first, then the lower case of those forms, which catches letters whose upper-case mappings
     * differ but fold to the same lower case. 'a' and 'A' already match on the first test.
     */
    public static final boolean charsEqual(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Turns one JSON message into an OrderRequest, or returns null when the message is not a
     * usable request. org.json's optString and optLong give "" and 0 for missing keys, and the
     * steps below map those defaults onto nulls or fixed fallbacks field by field.
     */
    public static OrderRequest parseApprovalRequest(JSONObject jSONObject) {
        List list;
        // Any other type, including a missing one, rejects the whole object with null.
        if (!Intrinsics.areEqual(jSONObject.optString("type"), "request")) {
            return null;
        }
        String strOptString = jSONObject.optString("id");
        if (strOptString.length() == 0) {
            return null;
        }
        // A missing or non-numeric timestamp arrives as 0, not null, for these two fields.
        long jOptLong = jSONObject.optLong("ts");
        long jOptLong2 = jSONObject.optLong("expires_at");
        String strOptString2 = jSONObject.optString("device");
        String strOptString3 = jSONObject.optString("project");
        String strOptString4 = jSONObject.optString("tool");
        // The "normal" fallback applies only when the key has no mapping; a present value is kept
        // as given.
        String strOptString5 = jSONObject.optString("risk", "normal");
        String strOptString6 = jSONObject.optString("title");
        String strOptString7 = jSONObject.optString("preview");
        String strOptString8 = jSONObject.optString("description");
        // An empty string becomes null for the three optional texts, so callers see null rather
        // than "".
        String str = strOptString8.length() == 0 ? null : strOptString8;
        String strOptString9 = jSONObject.optString("session");
        String str2 = strOptString9.length() == 0 ? null : strOptString9;
        String strOptString10 = jSONObject.optString("label");
        String str3 = strOptString10.length() == 0 ? null : strOptString10;
        long jOptLong3 = jSONObject.optLong("duty_since");
        Long lValueOf = Long.valueOf(jOptLong3);
        // A zero or negative duty time counts as unset and becomes null; for example duty_since 0
        // gives null and 120 gives 120.
        if (jOptLong3 <= 0) {
            lValueOf = null;
        }
        long jOptLong4 = jSONObject.optLong("duty_until");
        Long lValueOf2 = Long.valueOf(jOptLong4);
        if (jOptLong4 <= 0) {
            lValueOf2 = null;
        }
        JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("reasons");
        if (jSONArrayOptJSONArray != null) {
            // Only the first four reasons are read, and each is cut to 80 chars before blank ones
            // are dropped, so the list may hold fewer than four. Six reasons whose second is "  "
            // give three entries.
            int min = Math.min(jSONArrayOptJSONArray.length(), 4);
            ArrayList arrayList = new ArrayList(min);
            for (int i = 0; i < min; i++) {
                String strOptString11 = jSONArrayOptJSONArray.optString(i);
                arrayList.add(StringsKt.take(strOptString11, 80));
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                if (!StringsKt.isBlank((String) obj)) {
                    arrayList2.add(obj);
                }
            }
            list = arrayList2;
        } else {
            // A missing or non-array "reasons" value gives the shared empty list.
            list = EmptyList.INSTANCE;
        }
        String strOptString12 = jSONObject.optString("agent");
        // An empty or missing agent falls back to "claude". The value is lower-cased with
        // Locale.ROOT so locale rules such as the Turkish dotless i do not alter it, and it is
        // then cut to 20 chars.
        if (strOptString12.length() == 0) {
            strOptString12 = "claude";
        }
        String strLowerCase = strOptString12.toLowerCase(Locale.ROOT);
        String strTruncate = StringsKt.take(strLowerCase, 20);
        String strOptString13 = jSONObject.optString("fp");
        String str4 = strOptString13.length() == 0 ? null : strOptString13;
        // optJSONObject gives null when "vitals" is missing or is not an object, and that possibly
        // null value goes straight to parseVitals.
        Vitals vitals = ErrorIconCache.parseVitals(jSONObject.optJSONObject("vitals"));
        return new OrderRequest(strOptString, jOptLong, jOptLong2, strOptString2, strOptString3, strOptString4, strOptString5, strOptString6, strOptString7, str, str2, str3, lValueOf, lValueOf2, list, strTruncate, str4, vitals);
    }

    /**
     * Builds an okhttp Handshake from an established SSLSession. A missing cipher suite or
     * protocol throws IllegalStateException, while the null cipher suites and protocol "NONE"
     * throw IOException.
     */
    public static Handshake handshakeOf(SSLSession sSLSession) throws IOException {
        List emptyList = EmptyList.INSTANCE;
        List list;
        List list2;
        String cipherSuite = sSLSession.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        // Both spellings of the null cipher suite are rejected before the name lookup, since a
        // session reporting them has no negotiated encryption.
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        CipherSuite cipherSuiteForName = CipherSuite.Companion.forJavaName(cipherSuite);
        String protocol = sSLSession.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersion tlsVersion = TlsVersion.Companion.forJavaName(protocol);
        // getPeerCertificates throws SSLPeerUnverifiedException when the peer was not
        // authenticated. That case and a null array both become an empty list instead of failing.
        // The array is copied before wrapping, so later changes to the session's array do not
        // reach the list.
        try {
            Certificate[] peerCertificates = sSLSession.getPeerCertificates();
            list = peerCertificates != null ? Util.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length)) : emptyList;
        } catch (SSLPeerUnverifiedException unused) {
            list = emptyList;
        }
        // getLocalCertificates returns null when this side sent no certificates, which maps to the
        // empty list.
        Certificate[] localCertificates = sSLSession.getLocalCertificates();
        if (localCertificates != null) {
            list2 = Util.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length));
        } else {
            list2 = emptyList;
        }
        // The local certificates go in directly, while the peer list is first wrapped in a
        // CertificateLister.
        return new Handshake(tlsVersion, cipherSuiteForName, list2, new CertificateLister(11, list));
    }

    /**
     * Builds a lazy sequence that starts at view and applies OwnerKeys.parentOf until it yields
     * null. Each element is mapped through OwnerKeys.ownerOf and nulls are dropped. The first
     * owner found is returned, or null if the chain ends without one, and laziness stops the walk
     * at that first match.
     */
    public static final ViewOwner findComposeHost(View view) {
        return (ViewOwner) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(view, OwnerKeys.parentOf), OwnerKeys.ownerOf));
    }

    /**
     * Computes an extra left shift for an ellipsized left-to-right line whose left edge is
     * negative. The visible width is the distance from lineLeft to the ellipsis start plus the
     * width of "…". The leftover space beside it is used whole, or halved when the alignment table
     * maps the paragraph alignment to 1. Any other line gets 0.
     */
    public static final float ellipsisLeftOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        TextDirection textDirection = TextLayoutConfig.defaultDirection;
        // Direction 1 is Layout.DIR_LEFT_TO_RIGHT; all three conditions must hold, or the method
        // returns 0.
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0f) {
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + layout.getLineStart(i)) - lineLeft;
            float fMeasureText = paint.measureText("…") + primaryHorizontal;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            // Example: lineLeft −10, text up to the ellipsis 80 wide, "…" 6 wide, layout width
            // 100. The used width is 86, so the result is 10 + 14 = 24, or 10 + 7 = 17 when the
            // mapped alignment is 1. A null alignment maps to −1 and takes the whole leftover.
            return Math.abs(lineLeft) + ((paragraphAlignment == null ? -1 : AlignmentSwitch.alignmentOrdinals[paragraphAlignment.ordinal()]) == 1 ? (layout.getWidth() - fMeasureText) / 2.0f : layout.getWidth() - fMeasureText);
        }
        return 0.0f;
    }

    /**
     * Mirror case for right-to-left lines (direction −1 is Layout.DIR_RIGHT_TO_LEFT) whose right
     * edge runs past the layout width. Any other line returns 0.
     */
    public static final float ellipsisRightOffset(Layout layout, int i, Paint paint) {
        TextDirection textDirection = TextLayoutConfig.defaultDirection;
        if (layout.getEllipsisCount(i) <= 0 || layout.getParagraphDirection(i) != -1 || layout.getWidth() >= layout.getLineRight(i)) {
            return 0.0f;
        }
        float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + layout.getLineStart(i));
        float lineRight = layout.getLineRight(i) - primaryHorizontal;
        float fMeasureText = paint.measureText("…") + lineRight;
        Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
        // Example: width 100, lineRight 110, ellipsis starting at x 30, "…" 6 wide. The used width
        // is 80 + 6 = 86, so the result is −10 − 14 = −24, or −10 − 7 = −17 when the mapped
        // alignment is 1.
        return (paragraphAlignment == null ? -1 : AlignmentSwitch.alignmentOrdinals[paragraphAlignment.ordinal()]) == 1 ? (layout.getWidth() - layout.getLineRight(i)) - ((layout.getWidth() - fMeasureText) / 2.0f) : (layout.getWidth() - layout.getLineRight(i)) - (layout.getWidth() - fMeasureText);
    }

    /**
     * The selection is packed into one long, and TextRangeUtils unpacks its start and end. A
     * collapsed cursor yields empty text, and annotations inside the range come along with the
     * subsequence.
     */
    public static final AnnotatedText selectedText(TextInputValue textInputValue) {
        AnnotatedText annotatedText = textInputValue.text;
        long j = textInputValue.selection;
        return annotatedText.subSequence(TextRangeUtils.start(j), TextRangeUtils.end(j));
    }

    public static final AnnotatedText textAfterCursor(TextInputValue textInputValue, int i) {
        AnnotatedText annotatedText = textInputValue.text;
        long j = textInputValue.selection;
        // Takes up to i chars after the selection end, clamped at the text length. With "hello
        // world", the cursor at 5 and i = 3, this gives " wo"; with the cursor at 10 it gives "d".
        return annotatedText.subSequence(TextRangeUtils.end(j), Math.min(TextRangeUtils.end(j) + i, textInputValue.text.text.length()));
    }

    public static final AnnotatedText textBeforeCursor(TextInputValue textInputValue, int i) {
        AnnotatedText annotatedText = textInputValue.text;
        long j = textInputValue.selection;
        // Takes up to i chars before the selection start, clamped at 0. With "hello world", the
        // cursor at 5 and i = 3, this gives "llo", and i = 9 gives "hello".
        return annotatedText.subSequence(Math.max(0, TextRangeUtils.start(j) - i), TextRangeUtils.start(j));
    }

    /**
     * isSpaceChar adds Unicode space separators such as the no-break space U+00A0, which
     * isWhitespace rejects. isWhitespace adds controls such as tab and newline, which isSpaceChar
     * rejects.
     */
    public static boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Walks an OpenType file's table directory to the meta table, then that table's data maps to
     * the emoji map, and returns a FontMetadata pointing at the map's root table. The duplicate
     * has its own position and byte order, so the caller's buffer is left where it was. Failing to
     * find either table ends in an IOException.
     */
    public static FontMetadata readFontMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        ByteBuffer byteBuffer = mappedByteBuffer.duplicate();
        // OpenType headers are big-endian; the order switches to little-endian only once the emoji
        // map's own data is reached.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) byteBuffer).position(byteBuffer.position() + 4);
        // The table count is an unsigned 16-bit value, masked so that 0xFFFF reads as 65535 rather
        // than −1. Any count over 100 is rejected before the loop.
        int tableCount = byteBuffer.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) byteBuffer).position(byteBuffer.position() + 6);
        int mapIndex = 0;
        int tableIndex = 0;
        long metaOffset;
        // Each table record is 16 bytes: the tag, a skipped field, the offset kept as an unsigned
        // 32-bit value, and a second skipped field. If every record is read without a meta tag,
        // metaOffset becomes −1.
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L;
                break;
            }
            int tag = byteBuffer.getInt();
            ((Buffer) byteBuffer).position(byteBuffer.position() + 4);
            metaOffset = byteBuffer.getInt() & 0xffffffffL;
            ((Buffer) byteBuffer).position(byteBuffer.position() + 4);
            // 'meta' table tag
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1L) {
            // These steps move the buffer to metaOffset itself and then past 12 header bytes,
            // leaving it on the data map count.
            int skip = (int) (metaOffset - byteBuffer.position());
            ((Buffer) byteBuffer).position(byteBuffer.position() + skip);
            ((Buffer) byteBuffer).position(byteBuffer.position() + 12);
            long dataMapCount = byteBuffer.getInt() & 0xffffffffL;
            // Each data map is 12 bytes: a tag, an offset counted from the start of the meta
            // table, and a skipped length. Maps with other tags are passed over.
            while (mapIndex < dataMapCount) {
                int tag = byteBuffer.getInt();
                long dataOffset = byteBuffer.getInt() & 0xffffffffL;
                byteBuffer.getInt();
                // 'Emji' or 'emji' data map tag
                if (1164798569 != tag && 1701669481 != tag) {
                    mapIndex++;
                    continue;
                }
                ((Buffer) byteBuffer).position((int) (dataOffset + metaOffset));
                FontMetadata fontMetadata = new FontMetadata();
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                // The first little-endian int at the map is an offset to its root table. The int
                // stored at that root, subtracted from the root position, gives the vtable start,
                // and the short at that start is recorded as vtableSize.
                int rootOffset = byteBuffer.getInt(byteBuffer.position());
                int position = byteBuffer.position() + rootOffset;
                fontMetadata.buffer = byteBuffer;
                fontMetadata.position = position;
                int vtableStart = fontMetadata.vtableStart = position - byteBuffer.getInt(position);
                fontMetadata.vtableSize = fontMetadata.buffer.getShort(vtableStart);
                return fontMetadata;
            }
        }
        // Reached when metaOffset is −1 or when no data map carries either emoji tag.
        throw new IOException("Cannot read metadata.");
    }

    /**
     * A boolean field must declare size 4; any non-zero int reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int i) {
        checkFieldSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Throws IllegalSchemeException unless the header declares exactly 4 bytes.
     */
    public static int readInt(Parcel parcel, int i) {
        checkFieldSize(parcel, i, 4);
        return parcel.readInt();
    }

    /**
     * Example: header 0x00080003 gives (char) 0x0008 = 8 with nothing more read. Header 0xFFFF0003
     * instead consumes the next int as the size, moving the parcel 4 bytes. The char cast keeps
     * the upper 16 bits unsigned.
     */
    public static int readSize(Parcel parcel, int i) {
        // the size sits in the upper half of the header unless it is 0xffff
        if ((i & -65536) != -65536) {
            return (char) (i >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Rounds half away from zero: 2.5 gives 3, −2.5 gives −3 and 2.4 gives 2. The cast truncates
     * toward zero, so the ±0.5 offset is picked by sign. Java casts NaN to 0 and clamps
     * out-of-range values to Integer.MIN_VALUE or MAX_VALUE.
     */
    public static int roundToInt(float f) {
        return (int) (f + (f < 0.0f ? -0.5f : 0.5f));
    }

    /**
     * readSize runs first, so with an extended header the extra size int is consumed before the
     * skip is measured from the current position.
     */
    public static void skipField(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Reads the string from the Resources of the composer's context; an unknown id makes Resources
     * throw NotFoundException.
     */
    public static final String stringResource(int i, UiComposer composer) {
        return ComposeHelpers.resourcesOf(composer).getString(i);
    }

    public static final String formatStringResource(int i, Object[] objArr, UiComposer composer) {
        // The arguments are copied into a fresh array before they are passed as format arguments,
        // so the caller's array is not handed to Resources.
        return ComposeHelpers.resourcesOf(composer).getString(i, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * An empty array gives 0, and sums past Integer.MAX_VALUE wrap around as Java int addition
     * does.
     */
    public static int sumOf(int[] iArr) {
        int i = 0;
        for (int i2 : iArr) {
            i += i2;
        }
        return i;
    }

    /**
     * Reads j as an unsigned 64-bit value. The top 53 bits (j >>> 11) convert to double exactly
     * and are scaled by 2048, then the low 11 bits are added. For j = −1 this is (2^53 − 1)·2048 +
     * 2047, which rounds to about 1.8446744073709552E19, not −1.0.
     */
    public static final double toDoubleValue(long j) {
        return (double) (j >>> 11) * 2048 + (j & 2047);
    }

    /**
     * Reads an object's header, verifies its id and returns the absolute end position of the
     * object's payload, which the caller later hands to checkEndOfSize.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int readInt = parcel.readInt();
        // readSize runs before the id check, so an extended header's size int is consumed even
        // when the id turns out wrong. dataPosition is taken after it, so the payload is counted
        // from after any extended size.
        int size = readSize(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        // low half of the header must carry the object header id
        if ((char) readInt != '\u4f45') {
            throw new IllegalSchemeException("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(readInt))), parcel);
        }
        int end = size + dataPosition;
        // An end below the start catches a negative size or int overflow of size + dataPosition,
        // and an end past dataSize catches a size larger than the bytes present. Example: start 8,
        // size 20 and dataSize 24 give end 28, which throws.
        if (end < dataPosition || end > parcel.dataSize()) {
            throw new IllegalSchemeException(Helpers.appendRange(dataPosition, end, "Size read is invalid start=", " end="), parcel);
        }
        return end;
    }

    /**
     * Emits a spacer whose modifier is built from both parameters, and skips the work when neither
     * parameter changed.
     */
    public static final void DrawModifierBox(UiModifier modifier, OneArgFunction oneArgFunction, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(-932836462);
        // When the caller left the modifier's bits empty (i & 6 == 0), the composer is asked;
        // otherwise the caller's bits are used. The function instance is always checked, with
        // changed setting 32 and unchanged setting 16.
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int iChangedInstance = i2 | (composer.changedInstance(oneArgFunction) ? 32 : 16);
        // Two unchanged arguments give 2 | 16 = 18 under mask 19, and only then, while the
        // composer is skipping, is the body skipped. RangeBar passes 6, so 6 | 16 = 22 and 22 & 19
        // = 18, which means an unchanged draw function skips.
        if ((iChangedInstance & 19) != 18 || !composer.getSkipping()) {
            LayoutBits.spacer(composer, androidx.compose.ui.draw.a_2.a(modifier, oneArgFunction));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The restart scope keeps the original flags and both arguments so the runtime can run
            // this call again on its own.
            scopeEndRestartGroup.updateScope = new ComposeLambda(i, 5, modifier, oneArgFunction);
        }
    }

    /**
     * Compares the header's declared size with the expected one and throws with both values, the
     * found size also given in hex.
     */
    public static void checkFieldSize(Parcel parcel, int i, int i2) {
        int headerSize = readSize(parcel, i);
        if (headerSize != i2) {
            String hex = Integer.toHexString(headerSize);
            throw new IllegalSchemeException(Helpers.appendClosing(new StringBuilder("Expected size ").append(i2).append(" got ").append(headerSize).append(" (0x"), hex, ")"), parcel);
        }
    }

    /**
     * Combines display density with the current font scale. FontScaleLookup's result for that
     * scale is used when it is non-null; otherwise a FontScaleDensity built from the raw scale is
     * passed.
     */
    public static final ScreenDensity createDensity(Context context) {
        float f = context.getResources().getConfiguration().fontScale;
        FontScaleRef fontScaleRefLookup = FontScaleLookup.lookup(f);
        return new ScreenDensity(context.getResources().getDisplayMetrics().density, f, fontScaleRefLookup == null ? new FontScaleDensity(f) : fontScaleRefLookup);
    }

    /**
     * Renders a label with a "%.1f rad/s" value in a row, then a background bar holding an inner
     * box coloured with j. Only str and f are compared for change; j's bits come only from the
     * caller's i.
     */
    public static final void SpeedReadout(String str, float f, long j, UiComposer composer, int i) {
        composer.startRestartGroup(1463317415);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(f) ? 32 : 16);
        // The masked flags must equal 1170 for the body to be skipped. Unchanged str and f give 2
        // and 16, and the remaining 1152 must come from the caller; CalibrationScreen passes 3456,
        // and 3456 & 1171 = 1152.
        if ((i2 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalArrangement start = Arrangements.start;
            Spacing spacing = new Spacing(4);
            UiModifierCompanion companion = UiModifierCompanion.instance;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(spacing, Alignments.start, composer, 6);
            int i3 = composer.compoundKeyHash;
            ComposerState currentState = composer.getCurrentState();
            UiModifier modifierMaterialize = ModifierMaterializer.materialize(composer, companion);
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            // Node emission here follows one order: start a node, create it while inserting or
            // reuse the existing one, then set the measure policy, locals, compound hash and
            // modifier. The hash is written only on insert or when the stored slot differs.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeHelpersKt.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater setLocals = NodeSetters.setLocals;
            ComposeHelpersKt.setNodeValue(composer, currentState, setLocals);
            NodeUpdater setCompoundHash = NodeSetters.setCompoundHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(i3))) {
                Helpers.updateCompositeKeyHash(i3, composer, i3, setCompoundHash);
            }
            NodeUpdater setModifier = NodeSetters.setModifier;
            ComposeHelpersKt.setNodeValue(composer, modifierMaterialize, setModifier);
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, composer, 0);
            int i4 = composer.compoundKeyHash;
            ComposerState currentState2 = composer.getCurrentState();
            UiModifier modifierMaterialize2 = ModifierMaterializer.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpersKt.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            ComposeHelpersKt.setNodeValue(composer, currentState2, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(i4))) {
                Helpers.updateCompositeKeyHash(i4, composer, i4, setCompoundHash);
            }
            ComposeHelpersKt.setNodeValue(composer, modifierMaterialize2, setModifier);
            // The label gets RowModifiers.weighted() and forwards str's change bits (i2 & 14) to
            // showText.
            Text.showText(str, RowModifiers.weighted(), 0L, ComposeHelpers.packIntToLong(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (i2 & 14) | 3072, 0, 131060);
            // String.format without a locale follows the device locale, so the decimal separator
            // may be a comma; formatScaled below pins Locale.ROOT instead.
            Text.showText(String.format("%.1f rad/s", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1)), null, 0L, ComposeHelpers.packIntToLong(13), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
            // Closes the row node before the bar is opened below it in the same column.
            composer.endGroup(true);
            UiModifier modifierHeight = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 14);
            long j2 = ((AppColors) composer.consume(LocalAppColors.local)).background;
            float f2 = 7;
            UiModifier modifierBackground = androidx.compose.foundation.a_2.a(modifierHeight, j2, RoundedShapes.of(f2));
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int i5 = composer.compoundKeyHash;
            ComposerState currentState3 = composer.getCurrentState();
            UiModifier modifierMaterialize3 = ModifierMaterializer.materialize(composer, modifierBackground);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpersKt.setNodeValue(composer, boxMeasurePolicy, setMeasurePolicy);
            ComposeHelpersKt.setNodeValue(composer, currentState3, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(i5))) {
                Helpers.updateCompositeKeyHash(i5, composer, i5, setCompoundHash);
            }
            ComposeHelpersKt.setNodeValue(composer, modifierMaterialize3, setModifier);
            // The inner box's modifier receives f / 30 clamped to 0..1, so 15 rad/s gives 0.5, 45
            // gives 1 and a negative value gives 0. It uses the same corner value of 7 as the
            // outer bar.
            BoxLayout.box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(companion, ComposeHelpers.coerceInFloat(f / 30.0f, 0.0f, 1.0f)).then(androidx.compose.foundation.layout.c_2.b), j, RoundedShapes.of(f2)), composer, 0);
            composer.startReplaceGroup(-1388653272);
            composer.endGroup(false);
            // These calls close the bar node and then the column node opened at the start.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // ReadoutRow keeps all four arguments so the runtime can replay this call.
            scopeEndRestartGroup.updateScope = new ReadoutRow(str, f, j, i);
        }
    }

    /**
     * Turns a packed offset and a packed size into left, top, right and bottom; offset (10, 20)
     * with size 30 × 40 gives (10, 20, 40, 60).
     */
    public static final Range createRange(long j, long j2) {
        float x = PackedOffset.x(j);
        float y = PackedOffset.y(j);
        return new Range(x, y, PackedOffset.x(j) + FloatRect.width(j2), PackedOffset.y(j) + FloatRect.height(j2));
    }

    /**
     * Shows a card whose content receives the swing, a critical flag and f. alertLevel is tracked
     * for change by its ordinal, with null counted as −1, and it only feeds the flag.
     */
    public static final void RiskBadge(Swing swingState, AlertLevel alertLevel, float f, UiComposer composer, int i) {
        final boolean z;
        composer.startRestartGroup(-1776333836);
        // Each of the three parameters adds a changed or unchanged bit (4/2, 32/16, 256/128).
        // Unchanged values give 2 | 16 | 128 = 146 under mask 147, and only then may the group be
        // skipped.
        if ((((composer.changed(swingState) ? 4 : 2) | i | (composer.changed(alertLevel == null ? -1 : alertLevel.ordinal()) ? 32 : 16) | (composer.changed(f) ? 256 : 128)) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flag is true only when a swing exists, it registered a hit and the level is
            // CRITICAL; a missing swing or any other level leaves it false.
            if (swingState == null || !swingState.hit) {
                z = false;
            } else {
                z = alertLevel == AlertLevel.CRITICAL;
            }
            UiSurface.card(null, null, UiSurface.cardColors(((AppColors) composer.consume(LocalAppColors.local)).surface, composer), null, LambdaFactory.create(-1913908030, new StatusCardContent(swingState, z, f), composer), composer, 196608);
        }
        RestartScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope = new LevelIndicatorContent(swingState, alertLevel, f, i);
        }
    }

    /**
     * Stacks a label above its value in a column. The label takes the theme's textColor, and the
     * value is set in medium weight.
     */
    public static final void LabeledValue(String str, String str2, UiComposer composer, int i) {
        composer.startRestartGroup(436428984);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16);
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifierCompanion companion = UiModifierCompanion.instance;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int i3 = composer.compoundKeyHash;
            ComposerState currentState = composer.getCurrentState();
            UiModifier modifierMaterialize = ModifierMaterializer.materialize(composer, companion);
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpersKt.setNodeValue(composer, columnPolicy, NodeSetters.setMeasurePolicy);
            ComposeHelpersKt.setNodeValue(composer, currentState, NodeSetters.setLocals);
            NodeUpdater setCompoundHash = NodeSetters.setCompoundHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(i3))) {
                Helpers.updateCompositeKeyHash(i3, composer, i3, setCompoundHash);
            }
            ComposeHelpersKt.setNodeValue(composer, modifierMaterialize, NodeSetters.setModifier);
            long jPackIntToLong = ComposeHelpers.packIntToLong(12);
            long j = ((AppColors) composer.consume(LocalAppColors.local)).textColor;
            Text.showText(str, null, j, jPackIntToLong, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (i2 & 14) | 3072, 0, 131058);
            // (i2 >> 3) & 14 moves str2's change bits (32 or 16) down to the first-argument slot
            // (4 or 2) that showText reads.
            Text.showText(str2, null, 0L, 0L, FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, ((i2 >> 3) & 14) | 196608, 0, 131038);
            composer.endGroup(true);
        }
        RestartScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // ServerStatusUpdater is also the restart callback for CalibrationScreen, built there
            // from a different constructor.
            scopeEndRestartGroup.updateScope = new ServerStatusUpdater(i, str, str2);
        }
    }

    /**
     * Packs two floats into one long, with f's raw bits in the upper 32 and f2's in the lower 32.
     * The mask stops sign extension: −1.0f has bits 0xBF800000, which widened as an int would set
     * every upper bit and overwrite f.
     */
    public static final long packFloats(float f, float f2) {
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    /**
     * Draws a gauge behind a centred readout of f and a threshold line formatted from f2. The
     * drawer is remembered and rebuilt only when the theme, the at-threshold flag, f or f2
     * changes.
     */
    public static final void RangeBar(float f, float f2, UiModifier modifier, UiComposer composer, int i) {
        composer.startRestartGroup(610899838);
        int iChanged = i | (composer.changed(f) ? 4 : 2) | (composer.changed(f2) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if ((iChanged & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppState appState = (AppState) composer.consume(LocalTypography.appState);
            AppTheme appTheme = appState.theme;
            boolean z;
            // Reaching the threshold counts, so f equal to f2 sets the flag too.
            if (f >= f2) {
                z = true;
            } else {
                z = false;
            }
            UiModifier modifierHeight = androidx.compose.foundation.layout.c_2.k(modifier, 240);
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int i3 = composer.compoundKeyHash;
            ComposerState currentState = composer.getCurrentState();
            UiModifier modifierMaterialize = ModifierMaterializer.materialize(composer, modifierHeight);
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeHelpersKt.setNodeValue(composer, boxMeasurePolicy, setMeasurePolicy);
            NodeUpdater setLocals = NodeSetters.setLocals;
            ComposeHelpersKt.setNodeValue(composer, currentState, setLocals);
            NodeUpdater setCompoundHash = NodeSetters.setCompoundHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(i3))) {
                Helpers.updateCompositeKeyHash(i3, composer, i3, setCompoundHash);
            }
            NodeUpdater setModifier = NodeSetters.setModifier;
            ComposeHelpersKt.setNodeValue(composer, modifierMaterialize, setModifier);
            UiModifierCompanion companion = UiModifierCompanion.instance;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            composer.startReplaceGroup(-1224400529);
            // (iChanged & 14) == 4 and (iChanged & 112) == 32 test whether f and f2 were reported
            // as changed. Together with the theme and the flag, they decide whether a new
            // GaugeDrawer replaces the remembered one.
            boolean zChanged = composer.changed(appTheme) | composer.changed(z) | (iChanged & 14) == 4 | (iChanged & 112) == 32;
            Object objNextSlot = composer.nextSlot();
            if (zChanged || objNextSlot == ComposerEmpty.value) {
                objNextSlot = new GaugeDrawer(appTheme, z, f, f2);
                composer.updateRememberedValue(objNextSlot);
            }
            OneArgFunction drawFunction = (OneArgFunction) objNextSlot;
            composer.endGroup(false);
            // Flags 6 tell DrawModifierBox not to query the modifier itself, so only the draw
            // function's identity decides whether it is skipped.
            DrawModifierBox(fillElement, drawFunction, composer, 6);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int i4 = composer.compoundKeyHash;
            ComposerState currentState2 = composer.getCurrentState();
            UiModifier modifierMaterialize2 = ModifierMaterializer.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpersKt.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            ComposeHelpersKt.setNodeValue(composer, currentState2, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(i4))) {
                Helpers.updateCompositeKeyHash(i4, composer, i4, setCompoundHash);
            }
            ComposeHelpersKt.setNodeValue(composer, modifierMaterialize2, setModifier);
            // The value is shown to one decimal in the device locale, for example 12.34 as "12.3".
            String str = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
            Appearance appearance = appState.appearance;
            long jPackIntToLong = ComposeHelpers.packIntToLong(56);
            Text.showText(str, null, appTheme.primaryText, jPackIntToLong, FontWeights.bold, appearance.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130962);
            // The threshold text comes from a format resource that takes f2 as its only argument.
            String strStringResource = formatStringResource(R.string.training_gauge_threshold, new Object[]{Float.valueOf(f2)}, composer);
            long jPackIntToLong2 = ComposeHelpers.packIntToLong(13);
            Text.showText(strStringResource, null, appTheme.secondaryText, jPackIntToLong2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope = new SizedBlockContent(f, f2, i, modifier);
        }
    }

    /**
     * Holds all training state in remembered holders and wires them into a sensor effect, cards,
     * readouts, a threshold slider and two buttons. Only melrovikApp is checked for change;
     * zeroArgFunction, used as the back action, relies on the caller's flags.
     */
    public static final void CalibrationScreen(MelrovikApp melrovikApp, ZeroArgFunction zeroArgFunction, UiComposer composer, int i) {
        composer.startRestartGroup(10723586);
        // An unchanged app contributes 2, while bit 16 must come from the caller and bit 1 must be
        // clear; the masked value 18 then lets a skipping composer skip the whole screen.
        if (((i | (composer.changedInstance(melrovikApp) ? 4 : 2)) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(1849434622);
            Object objNextSlot = composer.nextSlot();
            Empty empty = ComposerEmpty.value;
            if (objNextSlot == empty) {
                // The threshold and the calibrated flag are read from preferences only when their
                // slots are first filled, with defaults of 8.0 and false. Later preference writes
                // are not seen until the screen leaves composition and comes back.
                objNextSlot = ComposeHelpersKt.createFloatState(melrovikApp.settings().prefs.getFloat("whip_threshold", 8.0f));
                composer.updateRememberedValue(objNextSlot);
            }
            FloatHolder thresholdState = (FloatHolder) objNextSlot;
            composer.endGroup(false);
            composer.startReplaceGroup(1849434622);
            Object objNextSlot2 = composer.nextSlot();
            Empty policy = Empty.policy;
            if (objNextSlot2 == empty) {
                objNextSlot2 = ComposeHelpersKt.createState(Boolean.valueOf(melrovikApp.settings().prefs.getBoolean("whip_calibrated", false)), policy);
                composer.updateRememberedValue(objNextSlot2);
            }
            MutableState2 calibrated = (MutableState2) objNextSlot2;
            composer.endGroup(false);
            composer.startReplaceGroup(1849434622);
            Object objNextSlot3 = composer.nextSlot();
            if (objNextSlot3 == empty) {
                objNextSlot3 = ComposeHelpersKt.createFloatState(0.0f);
                composer.updateRememberedValue(objNextSlot3);
            }
            FloatHolder gaugeSpeed = (FloatHolder) objNextSlot3;
            composer.endGroup(false);
            composer.startReplaceGroup(1849434622);
            Object objNextSlot4 = composer.nextSlot();
            if (objNextSlot4 == empty) {
                objNextSlot4 = ComposeHelpersKt.createFloatState(0.0f);
                composer.updateRememberedValue(objNextSlot4);
            }
            FloatHolder rotationSpeed = (FloatHolder) objNextSlot4;
            composer.endGroup(false);
            composer.startReplaceGroup(1849434622);
            Object objNextSlot5 = composer.nextSlot();
            if (objNextSlot5 == empty) {
                // The swing, alert level and calibration result start as null, and RiskBadge
                // accepts a null swing and a null level.
                objNextSlot5 = ComposeHelpersKt.createState(null, policy);
                composer.updateRememberedValue(objNextSlot5);
            }
            MutableState2 swingState = (MutableState2) objNextSlot5;
            composer.endGroup(false);
            composer.startReplaceGroup(1849434622);
            Object objNextSlot6 = composer.nextSlot();
            if (objNextSlot6 == empty) {
                objNextSlot6 = ComposeHelpersKt.createState(null, policy);
                composer.updateRememberedValue(objNextSlot6);
            }
            MutableState2 alertLevelState = (MutableState2) objNextSlot6;
            composer.endGroup(false);
            composer.startReplaceGroup(1849434622);
            Object objNextSlot7 = composer.nextSlot();
            if (objNextSlot7 == empty) {
                objNextSlot7 = ComposeHelpersKt.createIntState(0);
                composer.updateRememberedValue(objNextSlot7);
            }
            IntHolder hitCount = (IntHolder) objNextSlot7;
            composer.endGroup(false);
            composer.startReplaceGroup(1849434622);
            Object objNextSlot8 = composer.nextSlot();
            if (objNextSlot8 == empty) {
                objNextSlot8 = ComposeHelpersKt.createIntState(0);
                composer.updateRememberedValue(objNextSlot8);
            }
            IntHolder swingCount = (IntHolder) objNextSlot8;
            composer.endGroup(false);
            composer.startReplaceGroup(1849434622);
            Object objNextSlot9 = composer.nextSlot();
            if (objNextSlot9 == empty) {
                objNextSlot9 = ComposeHelpersKt.createFloatState(0.0f);
                composer.updateRememberedValue(objNextSlot9);
            }
            FloatHolder peakSpeed = (FloatHolder) objNextSlot9;
            composer.endGroup(false);
            composer.startReplaceGroup(1849434622);
            Object objNextSlot10 = composer.nextSlot();
            if (objNextSlot10 == empty) {
                objNextSlot10 = ComposeHelpersKt.createIntState(0);
                composer.updateRememberedValue(objNextSlot10);
            }
            IntHolder calibrationStep = (IntHolder) objNextSlot10;
            composer.endGroup(false);
            composer.startReplaceGroup(1849434622);
            Object objNextSlot11 = composer.nextSlot();
            if (objNextSlot11 == empty) {
                // One samples holder is shared by the sensor effect, both calibration cards and
                // the start action.
                objNextSlot11 = ComposeHelpersKt.createSearchState();
                composer.updateRememberedValue(objNextSlot11);
            }
            SearchState samples = (SearchState) objNextSlot11;
            composer.endGroup(false);
            composer.startReplaceGroup(1849434622);
            Object objNextSlot12 = composer.nextSlot();
            if (objNextSlot12 == empty) {
                objNextSlot12 = ComposeHelpersKt.createFloatState(0.0f);
                composer.updateRememberedValue(objNextSlot12);
            }
            FloatHolder calibrationProgress = (FloatHolder) objNextSlot12;
            composer.endGroup(false);
            composer.startReplaceGroup(1849434622);
            Object objNextSlot13 = composer.nextSlot();
            if (objNextSlot13 == empty) {
                objNextSlot13 = ComposeHelpersKt.createState(null, policy);
                composer.updateRememberedValue(objNextSlot13);
            }
            MutableState2 calibrationResult = (MutableState2) objNextSlot13;
            composer.endGroup(false);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance = composer.changedInstance(melrovikApp);
            Object objNextSlot14 = composer.nextSlot();
            if (zChangedInstance || objNextSlot14 == empty) {
                objNextSlot14 = new FunctionAdapter(3, melrovikApp);
                composer.updateRememberedValue(objNextSlot14);
            }
            OneArgFunction appEffect = (OneArgFunction) objNextSlot14;
            composer.endGroup(false);
            // The effect's key is the constant Unit, so only a new melrovikApp instance produces a
            // new effect object.
            ComposeHelpersKt.runEffect(unit, appEffect, composer);
            Float threshold = thresholdState.get();
            composer.startReplaceGroup(-1224400529);
            // The sensor effect object is rebuilt only for a new Context, but the effect is keyed
            // on the current threshold value, so each slider change hands it a new key.
            boolean zChangedInstance2 = composer.changedInstance(context);
            Object objNextSlot15 = composer.nextSlot();
            if (zChangedInstance2 || objNextSlot15 == empty) {
                objNextSlot15 = new SensorDisposableEffect(context, thresholdState, samples, gaugeSpeed, rotationSpeed, calibrationStep, calibrationProgress, alertLevelState, swingState, swingCount, hitCount, peakSpeed);
                composer.updateRememberedValue(objNextSlot15);
            }
            OneArgFunction sensorEffect = (OneArgFunction) objNextSlot15;
            composer.endGroup(false);
            ComposeHelpersKt.runEffect(threshold, sensorEffect, composer);
            UiModifierCompanion companion = UiModifierCompanion.instance;
            // The scroll position lives in a remembered scroll state, so it survives
            // recomposition.
            UiModifier modifierScrolled = ScrollHelpers.verticalScroll(LayoutBits.safePadding(androidx.compose.foundation.layout.c_2.c), ScrollHelpers.rememberScrollState(composer));
            float f2 = 20;
            UiModifier modifierPadded = androidx.compose.foundation.layout.b_2.d(modifierScrolled, f2);
            HorizontalArrangement start = Arrangements.start;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new Spacing(12), Alignments.start, composer, 6);
            int i3 = composer.compoundKeyHash;
            ComposerState currentState = composer.getCurrentState();
            UiModifier modifierMaterialize = ModifierMaterializer.materialize(composer, modifierPadded);
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeHelpersKt.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater setLocals = NodeSetters.setLocals;
            ComposeHelpersKt.setNodeValue(composer, currentState, setLocals);
            NodeUpdater setCompoundHash = NodeSetters.setCompoundHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(i3))) {
                Helpers.updateCompositeKeyHash(i3, composer, i3, setCompoundHash);
            }
            NodeUpdater setModifier = NodeSetters.setModifier;
            ComposeHelpersKt.setNodeValue(composer, modifierMaterialize, setModifier);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int i4 = composer.compoundKeyHash;
            ComposerState currentState2 = composer.getCurrentState();
            UiModifier modifierMaterialize2 = ModifierMaterializer.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpersKt.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            ComposeHelpersKt.setNodeValue(composer, currentState2, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(i4))) {
                Helpers.updateCompositeKeyHash(i4, composer, i4, setCompoundHash);
            }
            ComposeHelpersKt.setNodeValue(composer, modifierMaterialize2, setModifier);
            UiSurface.iconButton(zeroArgFunction, null, false, null, CalibrationSingletons.backIcon, composer, 196614);
            Text.showText(stringResource(R.string.training_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyStyles) composer.consume(LocalTypographyStyles.local)).title, composer, 0, 0, 65534);
            composer.endGroup(true);
            String strIntro = stringResource(R.string.training_intro, composer);
            long jPackIntToLong = ComposeHelpers.packIntToLong(13);
            LocalKey colorsKey = LocalAppColors.local;
            Text.showText(strIntro, null, ((AppColors) composer.consume(colorsKey)).textColor, jPackIntToLong, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.startReplaceGroup(1521425544);
            // sensor type 4 is the gyroscope
            if (context.getSystemService(SensorManager.class).getDefaultSensor(4) == null) {
                Text.showText(stringResource(R.string.training_no_gyroscope, composer), null, CalibrationColors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
            }
            composer.endGroup(false);
            // While calibrationStep is above 0, the WhipTrainingCard replaces both the prompt card
            // and the RiskBadge. At step 0, the prompt card shows only until calibrated becomes
            // true, while the badge shows at every step-0 pass. The two branches use different
            // group keys so their slots stay apart.
            if (calibrationStep.get() > 0) {
                composer.startReplaceGroup(-80154355);
                CardColorsSpec cardColors = UiSurface.cardColors(((AppColors) composer.consume(colorsKey)).surface, composer);
                RestartableLambda cardContent = LambdaFactory.create(-217455736, new WhipTrainingCard(calibrationResult, calibrated, calibrationProgress, thresholdState, calibrationStep, samples, melrovikApp), composer);
                UiSurface.card(null, null, cardColors, null, cardContent, composer, 196608);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-77439282);
                composer.startReplaceGroup(1521522985);
                if (!((Boolean) calibrated.getValue())) {
                    CardColorsSpec cardColors = UiSurface.cardColors(((AppColors) composer.consume(colorsKey)).surface, composer);
                    RestartableLambda cardContent = LambdaFactory.create(626058596, new SectionLambda(samples, calibrationProgress, calibrationResult, calibrationStep), composer);
                    UiSurface.card(null, null, cardColors, null, cardContent, composer, 196608);
                }
                composer.endGroup(false);
                // The badge reads thresholdState, so its card content is rebuilt whenever the
                // slider moves.
                RiskBadge((Swing) swingState.getValue(), (AlertLevel) alertLevelState.getValue(), thresholdState.get(), composer, 0);
                composer.endGroup(false);
            }
            float currentValue = gaugeSpeed.get();
            float thresholdValue = thresholdState.get();
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // The gauge compares the live gauge speed with the threshold, and RangeBar switches
            // its drawer when the speed reaches the threshold.
            RangeBar(currentValue, thresholdValue, new HorizontalAlignElement(centerHorizontally), composer, 0);
            // Flags 3456 supply the bits SpeedReadout needs in order to skip when the label and
            // speed are unchanged; the bar colour is CalibrationColors.accent.
            SpeedReadout(stringResource(R.string.training_rotation_speed, composer), rotationSpeed.get(), CalibrationColors.accent, composer, 3456);
            Spacing spacing = new Spacing(f2);
            VerticalAlignment top = Alignments.top;
            RowPolicy rowPolicy2 = RowLayout.measurePolicy(spacing, top, composer, 6);
            int i5 = composer.compoundKeyHash;
            ComposerState currentState3 = composer.getCurrentState();
            UiModifier modifierMaterialize3 = ModifierMaterializer.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpersKt.setNodeValue(composer, rowPolicy2, setMeasurePolicy);
            ComposeHelpersKt.setNodeValue(composer, currentState3, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(i5))) {
                Helpers.updateCompositeKeyHash(i5, composer, i5, setCompoundHash);
            }
            ComposeHelpersKt.setNodeValue(composer, modifierMaterialize3, setModifier);
            // Shows hits over swings, for example "3 / 5".
            LabeledValue(stringResource(R.string.training_hits, composer), hitCount.get() + " / " + swingCount.get(), composer, 0);
            // The peak shows "—" until a value above 0 is stored, then "%.1f rad/s", so 12.34
            // becomes "12.3 rad/s".
            LabeledValue(stringResource(R.string.training_peak, composer), peakSpeed.get() > 0.0f ? String.format("%.1f rad/s", Arrays.copyOf(new Object[]{Float.valueOf(peakSpeed.get())}, 1)) : "—", composer, 0);
            LabeledValue(stringResource(R.string.training_threshold, composer), String.format("%.1f rad/s", Arrays.copyOf(new Object[]{Float.valueOf(thresholdState.get())}, 1)), composer, 0);
            composer.endGroup(true);
            Text.showText(formatStringResource(R.string.training_threshold_value, new Object[]{Float.valueOf(thresholdState.get())}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            float sliderValue = thresholdState.get();
            // The slider is limited to 4..25, and the stored default of 8.0 lies inside that
            // range.
            ClosedFloatingPointRange<Float> floatRange = RangesKt.rangeTo(4.0f, 25.0f);
            composer.startReplaceGroup(5004770);
            Object objNextSlot16 = composer.nextSlot();
            if (objNextSlot16 == empty) {
                // This handler is remembered once because it only touches thresholdState. The
                // finishing action below is rebuilt for a new melrovikApp instance.
                objNextSlot16 = new FunctionAdapter(4, thresholdState);
                composer.updateRememberedValue(objNextSlot16);
            }
            OneArgFunction onValueChange = (OneArgFunction) objNextSlot16;
            composer.endGroup(false);
            composer.startReplaceGroup(-1633490746);
            boolean zChangedInstance3 = composer.changedInstance(melrovikApp);
            Object objNextSlot17 = composer.nextSlot();
            if (zChangedInstance3 || objNextSlot17 == empty) {
                objNextSlot17 = new SettingsAction(melrovikApp, 9, thresholdState);
                composer.updateRememberedValue(objNextSlot17);
            }
            ZeroArgFunction onValueChangeFinished = (ZeroArgFunction) objNextSlot17;
            composer.endGroup(false);
            SliderKit.slider(sliderValue, onValueChange, null, false, floatRange, 0, onValueChangeFinished, null, null, composer, 48, 428);
            RowPolicy rowPolicy3 = RowLayout.measurePolicy(new Spacing(8), top, composer, 6);
            int i6 = composer.compoundKeyHash;
            ComposerState currentState4 = composer.getCurrentState();
            UiModifier modifierMaterialize4 = ModifierMaterializer.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpersKt.setNodeValue(composer, rowPolicy3, setMeasurePolicy);
            ComposeHelpersKt.setNodeValue(composer, currentState4, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(i6))) {
                Helpers.updateCompositeKeyHash(i6, composer, i6, setCompoundHash);
            }
            ComposeHelpersKt.setNodeValue(composer, modifierMaterialize4, setModifier);
            composer.startReplaceGroup(-1224400529);
            Object objNextSlot18 = composer.nextSlot();
            if (objNextSlot18 == empty) {
                // The start action is remembered without keys and built from four holders that are
                // themselves remembered for the screen's lifetime.
                objNextSlot18 = new StartCalibrationRef(samples, calibrationProgress, calibrationResult, calibrationStep, 1);
                composer.updateRememberedValue(objNextSlot18);
            }
            CallableBase startCalibration = (CallableBase) objNextSlot18;
            composer.endGroup(false);
            UiSurface.button((ZeroArgFunction) startCalibration, null, false, null, null, null, null, LambdaFactory.create(978163390, new SectionLambda(7, calibrated), composer), composer, 805306374, 510);
            composer.startReplaceGroup(-1224400529);
            Object objNextSlot19 = composer.nextSlot();
            if (objNextSlot19 == empty) {
                // The reset action receives only the hit and swing counters, the peak speed and
                // the last swing and alert level; the threshold, the calibrated flag and the
                // samples are not passed to it.
                objNextSlot19 = new ClearPreferencesAction(hitCount, swingCount, peakSpeed, swingState, alertLevelState);
                composer.updateRememberedValue(objNextSlot19);
            }
            ZeroArgFunction resetAction = (ZeroArgFunction) objNextSlot19;
            composer.endGroup(false);
            UiSurface.textButton(resetAction, null, false, null, null, null, CalibrationSingletons.resetText, composer, 805306374, 510);
            // Closes the button row, then the outer column.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The callback keeps the app, the back action and the flags so the screen can be
            // replayed on its own.
            scopeEndRestartGroup.updateScope = new ServerStatusUpdater(melrovikApp, zeroArgFunction, i, 2);
        }
    }

    public static final void updateValue(androidx.compose.runtime.MutableIntState intHolder, int i) {
        intHolder.setIntValue(i);
    }

    /**
     * Maps a swing mode to a grip instruction. Null gives "", mapped value 1 gives the
     * screen-to-face text and 2 gives the sideways text, while any other mapped value throws
     * IllegalSchemeException. Each branch opens its own differently keyed replace group.
     */
    public static final String statusLabel(SwingMode swingMode, UiComposer composer) {
        String label;
        composer.startReplaceGroup(43382194);
        int i = swingMode == null ? -1 : PressureLevelSwitchMap.swingModeOrdinals[swingMode.ordinal()];
        if (i != -1) {
            if (i != 1) {
                if (i != 2) {
                    composer.startReplaceGroup(-1259382196);
                    composer.endGroup(false);
                    throw new IllegalSchemeException();
                }
                composer.startReplaceGroup(-1259378338);
                label = stringResource(R.string.training_grip_sideways, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1259380678);
                label = stringResource(R.string.training_grip_screen_to_face, composer);
                composer.endGroup(false);
            }
        } else {
            composer.startReplaceGroup(-385967572);
            composer.endGroup(false);
            label = "";
        }
        composer.endGroup(false);
        return label;
    }

    /**
     * Serializes byte segments into a trie of ints. j is the int offset where this buffer will
     * finally sit, i is the byte depth reached so far, i2..i3 is the segment range, and arrayList2
     * holds each segment's result index. The range must be non-empty, and every segment in it must
     * have depth at least i.
     */
    public static void writeNodes(long j, BufferWriter bufferWriter, int i, ArrayList arrayList, int i2, int i3, ArrayList arrayList2) {
        int i4;
        if (i2 >= i3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i5 = i2; i5 < i3; i5++) {
            if (((Segment) arrayList.get(i5)).depth() < i) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        Segment segment = (Segment) arrayList.get(i2);
        Segment segment2 = (Segment) arrayList.get(i3 - 1);
        // A segment ending exactly at depth i contributes its index as this node's prefix value
        // and is dropped from the range; otherwise −1 marks that no segment ends here. In a sorted
        // range such a segment comes first.
        if (i == segment.depth()) {
            i4 = ((Number) arrayList2.get(i2)).intValue();
            i2++;
            segment = (Segment) arrayList.get(i2);
        } else {
            i4 = -1;
        }
        // Differing bytes at depth i between the first and last segments mean a branch, written as
        // a select node. Runs are found by comparing neighbours only, so equal bytes must be
        // adjacent, as they are in a sorted list.
        if (segment.byteAt(i) != segment2.byteAt(i)) {
            // i6 counts runs, so bytes a, a, b, c at depth i give 3.
            int i6 = 1;
            for (int i7 = i2 + 1; i7 < i3; i7++) {
                if (((Segment) arrayList.get(i7 - 1)).byteAt(i) != ((Segment) arrayList.get(i7)).byteAt(i)) {
                    i6++;
                }
            }
            // j2 is where the children start: the ints already written, plus the base j, plus the
            // count and prefix ints, plus one byte and one pointer per run. With 3 runs, an empty
            // buffer and j = 0, this gives 0 + 0 + 2 + 6 = 8.
            long j2 = (bufferWriter.size / 4) + j + 2 + (i6 * 2);
            // Select layout: positive run count, prefix index, the run bytes in order, then one
            // int per run.
            bufferWriter.writeInt(i6);
            bufferWriter.writeInt(i4);
            for (int i8 = i2; i8 < i3; i8++) {
                byte byteAt = ((Segment) arrayList.get(i8)).byteAt(i);
                if (i8 == i2 || byteAt != ((Segment) arrayList.get(i8 - 1)).byteAt(i)) {
                    bufferWriter.writeInt(byteAt & 0xff);
                }
            }
            BufferWriter bufferWriter2 = new BufferWriter();
            int i9 = i2;
            while (i9 < i3) {
                byte byteAt2 = ((Segment) arrayList.get(i9)).byteAt(i);
                int i10 = i9 + 1;
                int i11 = i10;
                while (true) {
                    if (i11 >= i3) {
                        i11 = i3;
                        break;
                    } else if (byteAt2 != ((Segment) arrayList.get(i11)).byteAt(i)) {
                        break;
                    } else {
                        i11++;
                    }
                }
                // A run of one segment that ends right after this byte writes that segment's index
                // directly. Any other run gets a negated offset into bufferWriter2 and is built
                // there recursively one byte deeper. For "a" and "b" at depth 0 the node is 2, −1,
                // 'a', 'b', then their two indexes.
                if (i10 != i11 || i + 1 != ((Segment) arrayList.get(i9)).depth()) {
                    bufferWriter.writeInt(((int) ((bufferWriter2.size / 4) + j2)) * (-1));
                    writeNodes(j2, bufferWriter2, i + 1, arrayList, i9, i11, arrayList2);
                    i9 = i11;
                } else {
                    bufferWriter.writeInt(((Number) arrayList2.get(i9)).intValue());
                    i9 = i11;
                }
            }
            // The children are appended after this node, so the offsets computed from j2 match
            // their final positions.
            bufferWriter.append(bufferWriter2);
            return;
        }
        // The first and last segments share byte i, so in a sorted range every segment does. The
        // shared prefix length is measured between the first and last only, up to the shorter
        // depth.
        int iMin = Math.min(segment.depth(), segment2.depth());
        int i12 = 0;
        for (int i13 = i; i13 < iMin && segment.byteAt(i13) == segment2.byteAt(i13); i13++) {
            i12++;
        }
        // j3 counts the length int, the prefix int, the prefix bytes and the single pointer int.
        // For "abc" alone at depth 0 the node is −3, −1, 'a', 'b', 'c', then the index.
        long j3 = (bufferWriter.size / 4) + j + 2 + i12 + 1;
        // The negated length marks a scan node and sets it apart from a select node's positive
        // count.
        bufferWriter.writeInt(-i12);
        bufferWriter.writeInt(i4);
        for (int i14 = i; i14 < i + i12; i14++) {
            bufferWriter.writeInt(segment.byteAt(i14) & 0xff);
        }
        // A single segment must end exactly at the end of the prefix, or the check throws; its
        // index then closes the node.
        if (i2 + 1 == i3) {
            if (i + i12 != ((Segment) arrayList.get(i2)).depth()) {
                throw new IllegalStateException("Check failed.");
            }
            bufferWriter.writeInt(((Number) arrayList2.get(i2)).intValue());
            return;
        }
        BufferWriter bufferWriter3 = new BufferWriter();
        // With more than one segment, one negated pointer leads to a child built from the end of
        // the shared prefix.
        bufferWriter.writeInt(((int) ((bufferWriter3.size / 4) + j3)) * (-1));
        writeNodes(j3, bufferWriter3, i + i12, arrayList, i2, i3, arrayList2);
        bufferWriter.append(bufferWriter3);
    }

    /**
     * Accepts radixes 2 through 36 inclusive; 1 or 37 throws with the valid range in the message.
     */
    public static void checkRadix(int i) {
        if (2 > i || i >= 37) {
            throw new IllegalArgumentException("radix " + i + " was not in valid range " + new IntRange(2, 36));
        }
    }

    public static final UiModifier withTint(UiModifier modifier, ColorTint colorTint) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, colorTint, true, 124927);
    }

    /**
     * trySendBlocking blocks the calling thread until the channel accepts the null or is closed,
     * and its result is ignored, so a closed channel goes unreported.
     */
    public static void resetSelection(Channel channel) {
        ChannelsKt.trySendBlocking(channel, null);
    }

    /**
     * Values below 1000 print unchanged, negatives included; 1000 to 999999 use "K" and larger
     * values use "M". For example, 1234 gives "1.2K", 1000 gives "1K", 999999 gives "999K" and
     * 1500000 gives "1.5M".
     */
    public static String formatCount(long j) {
        if (j < 1000) {
            return String.valueOf(j);
        }
        if (j < 1000000) {
            return formatScaled(j / 1000.0d, "K");
        }
        return formatScaled(j / 1000000.0d, "M");
    }

    /**
     * Values below 10 are floored, not rounded, to one decimal with Locale.ROOT, so the separator
     * is '.', and a trailing ".0" is removed: 1.99 gives "1.9" and 2.0 gives "2". From 10 up the
     * value is truncated to a whole number, so 12.9 gives "12". The unit is then joined by
     * Helpers.appendSuffix.
     */
    public static final String formatScaled(double d, String str) {
        String strRemoveSuffix;
        if (d < 10.0d) {
            Locale locale = Locale.ROOT;
            Object[] objArr = new Object[1];
            double d2 = 10;
            objArr[0] = Double.valueOf(Math.floor(d * d2) / d2);
            strRemoveSuffix = StringsKt.removeSuffix(String.format(locale, "%.1f", Arrays.copyOf(objArr, 1)), ".0");
        } else {
            strRemoveSuffix = String.valueOf((long) d);
        }
        return Helpers.appendSuffix(strRemoveSuffix, str);
    }

    /**
     * Takes seconds, and a negative input counts as 0. Under a minute it gives "45s", under an
     * hour whole minutes floored (3599 gives "59m"), and under ten hours tenths of an hour floored
     * with ".0" dropped: 5400 gives "1.5h", 5399 gives "1.4h" and 7200 gives "2h". From ten hours
     * up it gives whole hours, so 37000 gives "10h".
     */
    public static String formatDuration(long j) {
        if (j < 0) {
            j = 0;
        }
        if (j < 60) {
            return j + "s";
        }
        if (j < 3600) {
            return (j / 60) + "m";
        }
        if (j < 36000) {
            return StringsKt.removeSuffix(String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(Math.floor(j / 360.0d) / 10)}, 1)), ".0").concat("h");
        }
        return (j / 3600) + "h";
    }

    /**
     * A zero size means the field holds null and nothing is read. Otherwise the position is set to
     * the field's start plus its size after reading, so bytes the reader left unread are skipped
     * and an over-read is pulled back.
     */
    public static Bundle readBundle(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + size);
        return bundle;
    }

    /**
     * Uses the same null-on-zero and repositioning rule as readBundle, with the creator building
     * the object from the parcel.
     */
    public static Parcelable readParcelable(Parcel parcel, int i, Parcelable.Creator creator) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + size);
        return parcelable;
    }

    /**
     * Uses the same rule, with the stored string read by Parcel.readString.
     */
    public static String readString(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String str = parcel.readString();
        parcel.setDataPosition(dataPosition + size);
        return str;
    }

    /**
     * Uses the same rule, with the creator building each array element.
     */
    public static Object[] readTypedArray(Parcel parcel, int i, Parcelable.Creator creator) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] objArr = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + size);
        return objArr;
    }

    /**
     * On API 28 and later it returns false at once. Below that it tracks, per view through a tag,
     * which view captured each key and whether this event object was already seen. It returns true
     * when a captured view exists for the key, and false otherwise or when the same event object
     * arrives again.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        int marker = R.id.tag_unhandled_key_event_manager;
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList viewsWithListeners = KeyTagHolder.viewsWithListeners;
            KeyTagHolder keyTagHolder = (KeyTagHolder) view.getTag(R.id.tag_unhandled_key_event_manager);
            Reference reference = null;
            if (keyTagHolder == null) {
                keyTagHolder = new KeyTagHolder();
                keyTagHolder.viewsContainingListeners = null;
                keyTagHolder.capturedKeys = null;
                keyTagHolder.lastDispatchedEvent = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, keyTagHolder);
            }
            Reference lastEvent = keyTagHolder.lastDispatchedEvent;
            // A weak reference to the last event lets a repeated dispatch of the same object be
            // recognised without keeping the event alive.
            if (lastEvent == null || lastEvent.get() != keyEvent) {
                keyTagHolder.lastDispatchedEvent = new WeakReference<>(keyEvent);
                if (keyTagHolder.capturedKeys == null) {
                    keyTagHolder.capturedKeys = new SparseArray<>();
                }
                SparseArray capturedKeys = keyTagHolder.capturedKeys;
                // Action 1 is KeyEvent.ACTION_UP. The capture for that key code is removed as it
                // is read, so it ends with the key's release; other actions only look it up.
                if (keyEvent.getAction() == 1) {
                    int indexOfKey = capturedKeys.indexOfKey(keyEvent.getKeyCode());
                    if (indexOfKey >= 0) {
                        reference = (WeakReference) capturedKeys.valueAt(indexOfKey);
                        capturedKeys.removeAt(indexOfKey);
                    }
                }
                if (reference == null) {
                    reference = (WeakReference) capturedKeys.get(keyEvent.getKeyCode());
                }
                if (reference != null) {
                    View target = (View) reference.get();
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) target.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                listeners.get(last).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }
                    // True is returned once a capture is found, even when its view has been
                    // collected or detached.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Float variant of distance; the differences and squares are taken in double and the root is
     * narrowed back to float.
     */
    public static float floatDistance(float f, float f2, float f3, float f4) {
        double d = f - f3;
        double d2 = f2 - f4;
        return (float) Math.sqrt((d2 * d2) + (d * d));
    }

    public abstract Object buildResult(Request request);

    /**
     * Returns no Bridge by default; unlike the abstract members, subclasses need not override it.
     */
    public Bridge createBridge(Context context, Object obj) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int i);

    public abstract boolean canHandle(Request request);

    public abstract Intent createIntent(Context context, Object obj);
}

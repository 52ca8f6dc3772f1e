/*
 * Converts Date values to and from text using a list of DateFormat patterns. Reading tries each
 * format in order and returns the first parse that succeeds. If none succeeds it falls back to
 * i4.a_2.b, and a final ParseException is wrapped in u_2 together with the input text. Writing
 * always uses the first format, the US medium date-time style, so the output does not depend on
 * the device locale. Both directions lock on the instance because DateFormat objects keep mutable
 * parse state.
 */
package h4;

import e4.u_2;
import e4.x_2;
import e4.y_2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class c_2 extends x_2 {
    public static final y_2 b = new y_2() {
        @Override
        public <T> x_2<T> a(e4.h_2 gson, k4.a_2<T> typeToken) {
            if (typeToken.a == Date.class) {
                return (x_2<T>) new c_2();
            }
            return null;
        }
    };
    public final List<DateFormat> a = new ArrayList<>();

    public c_2() {
        // 2 is DateFormat.MEDIUM for both date and time. The default-locale form is added only
        // when the default locale differs from US, which avoids a duplicate format.
        this.a.add(DateFormat.getDateTimeInstance(2, 2, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            this.a.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (g4.p_2.a >= 9) {
            this.a.add(new SimpleDateFormat("MMM d, yyyy" + ' ' + "h:mm:ss a", Locale.US));
        }
    }

    @Override
    public Object a(l4.a_2 in_st) {
        if (in_st.Y() != l4.b_2.NULL) {
            String str = in_st.T();
            synchronized (this) {
                for (DateFormat dateFormat : this.a) {
                    try {
                        Date date = dateFormat.parse(str);
                        return date;
                    } catch (ParseException e) {
                        // not in this format, try the next one
                    }
                }
                try {
                    // keeps the ParseException catch below legal for the compiler
                    if (false) {
                        throw (ParseException) null;
                    }
                    // Only reached after every DateFormat has failed. The fallback parses the
                    // whole string, starting at index 0.
                    Date date = i4.a_2.b(str, new ParsePosition(0));
                    return date;
                } catch (ParseException e2) {
                    u_2 pe = new u_2(str, e2);
                    throw pe;
                }
            }
        }
        // A NULL token is consumed with P() and read as null.
        in_st.P();
        return null;
    }

    @Override
    public void b(l4.c_2 out_st, Object value) {
        Date date = (Date) value;
        synchronized (this) {
            if (date == null) {
                out_st.y();
            } else {
                // The output always uses get(0), the US format, so a value read through the
                // default-locale format is written back in US form.
                out_st.O(this.a.get(0).format(date));
            }
        }
    }
}

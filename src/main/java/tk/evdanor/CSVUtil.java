/*
 * Splits one text line into fields and joins fields back into a line, using a settable separator
 * and quote character, which default to comma and double quote.
 */
package tk.evdanor;

import java.util.ArrayList;

public class CSVUtil {
  private char separater = ',';
  private char quota = '"';

  public void setSeparater(char separater) {
    this.separater = separater;
  }

  public char getSeparater() {
    return this.separater;
  }

  public void setQuota(char quota) {
    this.quota = quota;
  }

  public char getQuota() {
    return this.quota;
  }

  public String[] parseLine(String line) {
    ArrayList list = new ArrayList();
    StringBuilder field = new StringBuilder();
    boolean quoted = false;
    for (int i = 0; i < line.length(); i++) {
      char c = line.charAt(i);
      // Inside quotes, a doubled quote becomes one literal quote; skipping the second one stops it
      // from toggling the quoted state back off.
      if (quoted && c == this.quota && i + 1 < line.length() && line.charAt(i + 1) == this.quota) {
        field.append(c);
        i++;
      } else if (c == this.quota) {
        quoted = !quoted;
      } else if (!quoted && c == this.separater) {
        list.add(field.toString());
        field.setLength(0);
      } else {
        field.append(c);
      }
    }
    // The last field is added after the loop, so "a,,b," gives four fields ending in an empty one.
    list.add(field.toString());
    return (String[]) list.toArray(new String[list.size()]);
  }

  public String formatLine(String[] dim, boolean autoQuote) {
    StringBuilder line = new StringBuilder();
    String quota = String.valueOf(this.quota);
    for (int i = 0; i < dim.length; i++) {
      String field = dim[i];
      if (i > 0) line.append(this.separater);
      // With autoQuote off, every field is quoted; with it on, only fields holding the separator,
      // the quote or a line break are quoted.
      if (!autoQuote || field.indexOf(this.separater) >= 0 || field.indexOf(this.quota) >= 0
          || field.indexOf('\n') >= 0 || field.indexOf('\r') >= 0) {
        line.append(quota).append(field.replace(quota, quota + quota)).append(quota);
      } else {
        line.append(field);
      }
    }
    return line.toString();
  }
}

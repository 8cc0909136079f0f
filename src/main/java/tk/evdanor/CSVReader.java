/*
 * Turns text from a Reader into rows of fields: each buffered line goes to one CSVUtil instance
 * for splitting, and read gathers rows until end of input. The separator and quote setters only
 * forward to that instance.
 */
package tk.evdanor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

public class CSVReader {
  private BufferedReader reader;
  private CSVUtil util;

  public CSVReader(Reader reader) {
    this.reader = new BufferedReader(reader);
    this.util = new CSVUtil();
  }

  public void setSeparater(char separater) {
    this.util.setSeparater(separater);
  }

  public char getSeparater() {
    return this.util.getSeparater();
  }

  public void setQuota(char quota) {
    this.util.setQuota(quota);
  }

  public char getQuota() {
    return this.util.getQuota();
  }

  public String[][] read() throws IOException {
    String[] lineData = null;
    ArrayList list = new ArrayList();
    while ((lineData = readLine()) != null) {
      list.add(lineData);
    }
    return (String[][]) list.toArray(new String[list.size()][]);
  }

  /**
   * Returns null at end of input; a quoted field holding a line break reaches parseLine split
   * across two calls.
   */
  public String[] readLine() throws IOException {
    String line = this.reader.readLine();
    if (line == null) return null;
    return util.parseLine(line);
  }

}

/*
 * Formats string arrays into delimited lines through a CSVUtil instance and writes each to a
 * buffered writer, ending it with the platform line separator. writeLine flushes after every row;
 * write sends all rows, then closes the writer, so later calls on this object fail.
 */
package tk.evdanor;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

public class CSVWriter {

  private BufferedWriter writer;
  private CSVUtil util;

  public CSVWriter(Writer writer) {
    this.writer = new BufferedWriter(writer);
    this.util = new CSVUtil();
  }

  public void setSeparater(char separater) {
    this.util.setSeparater(separater);
  }

  public void setQuota(char quota) {
    this.util.setQuota(quota);
  }

  public char getSeparater() {
    return this.util.getSeparater();
  }

  public char getQuota() {
    return this.util.getQuota();
  }

  public void writeLine(String[] dim) throws IOException {
    writeLine(dim, false);
  }

  /**
   * autoQuote is handed unchanged to formatLine; the one-argument overloads pass false.
   */
  public void writeLine(String[] dim, boolean autoQuote) throws IOException {
    this.writer.write(util.formatLine(dim, autoQuote));
    this.writer.newLine();
    this.writer.flush();
  }

  public void write(String[][] dim) throws IOException {
    write(dim, false);
  }

  // Writes all rows, then flushes and closes the underlying writer.
  public void write(String[][] dim, boolean autoQuote) throws IOException {
    for (int i = 0; i < dim.length; i++) {
      writeLine(dim[i], autoQuote);
    }
    this.writer.flush();
    this.writer.close();
  }

}

/*
 * Checks reading and writing CSV text through CSVReader and CSVWriter, covering quoted fields,
 * escaped quotes, empty fields and a changed separator and quote character.
 */
package tk.evdanor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.io.StringWriter;
import org.junit.Test;

public class CSVTest {
  @Test
  public void reads() throws Exception {
    CSVReader reader = new CSVReader(new StringReader("x,\"a, b\",\"say \"\"hi\"\"\"\na,,b,\n"));
    assertArrayEquals(new String[][] {{"x", "a, b", "say \"hi\""}, {"a", "", "b", ""}}, reader.read());
    // Once read has consumed both lines, a further readLine gives null.
    assertNull(reader.readLine());
  }

  @Test
  public void writes() throws Exception {
    StringWriter out = new StringWriter();
    CSVWriter writer = new CSVWriter(out);
    String n = System.lineSeparator();
    writer.writeLine(new String[] {"a", "b,c"});
    // writeLine quotes every field, even a plain "a".
    assertEquals("\"a\",\"b,c\"" + n, out.toString());
    writer.write(new String[][] {{"a", "b,c", "q\""}}, true);
    // With autoQuote on, only fields that need quoting get quotes, and the new line is appended
    // after the earlier output.
    assertEquals("\"a\",\"b,c\"" + n + "a,\"b,c\",\"q\"\"\"" + n, out.toString());
  }

  @Test
  public void setSeparaterAndQuota() throws Exception {
    StringWriter out = new StringWriter();
    CSVWriter writer = new CSVWriter(out);
    writer.setSeparater(';');
    writer.setQuota('\'');
    String[][] rows = {{"a;b", "it's", ""}};
    writer.write(rows);
    CSVReader reader = new CSVReader(new StringReader(out.toString()));
    reader.setSeparater(';');
    reader.setQuota('\'');
    // The empty field and the field holding the quote character survive the round trip with the
    // custom characters.
    assertArrayEquals(rows, reader.read());
  }
}

/*
 * Contract for a clock whose time and offset can each be read and set as long values.
 */
package app.clock;

public interface Clock2 {
  public long getTime();

  public void setTime(long i);

  public void setOffset(long i);

  public long getOffset();
}

/*
 * Value pair of a minimum and a maximum int, compared field by field, with a matching hash and a
 * text form like {min=2, max=5}.
 */
package app.model;

public class Range
{
  public int max;
  public int min;
  
  /**
   * The first argument becomes min and the second max, and nothing checks that min is at most max.
   */
  public Range(int paramInt1, int paramInt2)
  {
    this.min = paramInt1;
    this.max = paramInt2;
  }
  
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject == null) {
      return false;
    }
    // Exact class comparison, so an instance of a subclass is never equal to a Range.
    if (Range.class != paramObject.getClass()) {
      return false;
    }
    Range localRange = (Range)paramObject;
    if (this.min != localRange.min) {
      return false;
    }
    return this.max == localRange.max;
  }
  
  public int hashCode()
  {
    // Min 2 and max 5 give 2*31+5 = 67; large values wrap around in int arithmetic.
    return this.min * 31 + this.max;
  }
  
  public String toString()
  {
    return "{min=" + this.min + ", max=" + this.max + '}';
  }
}

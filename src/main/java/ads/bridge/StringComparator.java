package ads.bridge;

import java.util.Comparator;

final public class StringComparator implements Comparator
{
  @Override
  public final int compare(Object o1, Object o2)
  {
    return LogUtil.compareStrings((String)o1,(String)o2);
  }
}

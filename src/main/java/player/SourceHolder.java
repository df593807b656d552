package player;

import java.util.ArrayList;
import java.util.List;

import source.PeriodId;

/** A child source of a playlist: its uid, the periods it has made and its first window's index. */
public class SourceHolder {
   public Object uid;
   /**
    * The list reference is final but its contents change; uid and indexOffset are reassignable.
    */
   public final List<PeriodId> periodIds = new ArrayList<>();
   public int indexOffset;
}

// Adapter: invented name room.RoomDatabase = androidx.room.RoomDatabase with the obfuscated members of g2.r_2;
// only forwards the constructor, no logic of its own.
package room;

public abstract class RoomDatabase extends g2.r_2 {
    public RoomDatabase() {
        super();
    }
}

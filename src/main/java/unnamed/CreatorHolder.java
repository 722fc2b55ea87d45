package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcel creator chosen by kind, for the classes written in the field-header format. read gives
 * the fields of one object by field id, so each kind only names its field types.
 */
public final class CreatorHolder implements Parcelable.Creator {
    public final int kind;

    public CreatorHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object written between beginHeader and finishHeader. types.charAt(id) is the type
     * of field id: i int, z boolean, j long, f float, s String, S String[], L String list, l list,
     * B byte[], b Bundle, x IBinder, p a parcelable made by the creator in the same place among
     * creators as the field among the p fields of types; any other char skips the field. Missing
     * fields stay null.
     */
    public static Object[] read(Parcel in, String types, Parcelable.Creator... creators) {
        int header = in.readInt();
        int end = size(in, header) + in.dataPosition();
        Object[] fields = new Object[types.length()];
        while (in.dataPosition() < end) {
            int fieldHeader = in.readInt();
            int id = fieldHeader & 0xFFFF;
            int size = size(in, fieldHeader);
            int start = in.dataPosition();
            char type = id < types.length() ? types.charAt(id) : '-';
            switch (type) {
                case 'i': fields[id] = in.readInt(); break;
                case 'z': fields[id] = in.readInt() != 0; break;
                case 'j': fields[id] = in.readLong(); break;
                case 'f': fields[id] = in.readFloat(); break;
                case 's': fields[id] = in.readString(); break;
                case 'S': fields[id] = in.createStringArray(); break;
                case 'L': fields[id] = in.createStringArrayList(); break;
                case 'l': fields[id] = in.readArrayList(CreatorHolder.class.getClassLoader()); break;
                case 'B': fields[id] = in.createByteArray(); break;
                case 'b': fields[id] = in.readBundle(CreatorHolder.class.getClassLoader()); break;
                case 'x': fields[id] = in.readStrongBinder(); break;
                case 'p': fields[id] = creators[(int) types.chars().limit(id).filter(c -> c == 'p').count()].createFromParcel(in); break;
                default: break;
            }
            in.setDataPosition(start + size);
        }
        if (in.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return fields;
    }

    /** The size in a header: its high 16 bits, or the next int when those are all set. */
    public static int size(Parcel in, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : in.readInt();
    }

    public static int intOf(Object value) {
        return value == null ? 0 : (Integer) value;
    }

    public static long longOf(Object value) {
        return value == null ? 0L : (Long) value;
    }

    public static boolean boolOf(Object value) {
        return value != null && (Boolean) value;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        Object[] f;
        switch (this.kind) {
            case 0:
                return new ParcelablePair(in);
            case 6:
                f = read(in, "--pzzjz", ParcelFileDescriptor.CREATOR);
                return new ParcelFileHolder((ParcelFileDescriptor) f[2], boolOf(f[3]), boolOf(f[4]), longOf(f[5]), boolOf(f[6]));
            case 7:
                f = read(in, "--sjsssbzjsi");
                return new LinkParams((String) f[2], longOf(f[3]), (String) f[4], (String) f[5], (String) f[6], (Bundle) f[7], boolOf(f[8]), longOf(f[9]), (String) f[10], intOf(f[11]));
            case 9:
                return new TrackList(in);
            case 11:
                f = read(in, "-sSS");
                return new CallbackParams((String) f[1], (String[]) f[2], (String[]) f[3]);
            case 14:
                f = read(in, "-sb");
                return new BundleHolder((Bundle) f[2], (String) f[1]);
            case 16:
                f = read(in, "-iii");
                return new VersionTriple(intOf(f[1]), intOf(f[2]), intOf(f[3]));
            case 17:
                f = read(in, "-xx");
                return new ViewMapParcel((IBinder) f[1], (IBinder) f[2]);
            case 19:
                f = read(in, "-pspsisLzz", ApplicationInfo.CREATOR, PackageInfo.CREATOR);
                return new PackageSnapshot((ApplicationInfo) f[1], (String) f[2], (PackageInfo) f[3], (String) f[4], intOf(f[5]), (String) f[6], (java.util.ArrayList) f[7], boolOf(f[8]), boolOf(f[9]));
            case 21:
                f = read(in, "-s");
                return new StringParcelable((String) f[1]);
            case 22:
                f = read(in, "-sibBzss");
                return new ParcelableRecord((String) f[1], intOf(f[2]), (Bundle) f[3], (byte[]) f[4], boolOf(f[5]), (String) f[6], (String) f[7]);
            case 27:
                f = read(in, "--sszzlzzl");
                return new ResultRecord((String) f[2], (String) f[3], boolOf(f[4]), boolOf(f[5]), (List) f[6], boolOf(f[7]), boolOf(f[8]), (List) f[9]);
            case 29:
                f = read(in, "-sij");
                return new NamedSequence(intOf(f[2]), longOf(f[3]), (String) f[1]);
            case 30:
                f = read(in, "--siiz");
                return new AdRequest2(intOf(f[3]), intOf(f[4]), boolOf(f[5]));
            default:
                throw new IllegalStateException("No parcel reader for kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0: return new ParcelablePair[size];
            case 5: return new NavigationRequest[size];
            case 6: return new ParcelFileHolder[size];
            case 7: return new LinkParams[size];
            case 9: return new TrackList[size];
            case 10: return new ConfigParcel[size];
            case 11: return new CallbackParams[size];
            case 12: return new ConfigParcel2[size];
            case 14: return new BundleHolder[size];
            case 16: return new VersionTriple[size];
            case 17: return new ViewMapParcel[size];
            case 18: return new AdResponseParcel[size];
            case 19: return new PackageSnapshot[size];
            case 21: return new StringParcelable[size];
            case 22: return new ParcelableRecord[size];
            case 27: return new ResultRecord[size];
            case 28: return new AdRequestParcel2[size];
            case 29: return new NamedSequence[size];
            case 30: return new AdRequest2[size];
            default: return new Object[size];
        }
    }
}

import java.io.*;
import java.nio.*;
import java.util.*;
import java.util.zip.*;

/**
 * Swaps resource types 0x01 and 0x03 of package 0x7f inside an .ap_ built by aapt v1 (which needs attr at
 * type 0x01; the committed R.java has attr at 0x03 and anim at 0x01). Usage: java ResTypeSwap.java in.ap_ out.ap_
 */
public class ResTypeSwap {
    static int sw(int id) { // 0x7f01xxxx <-> 0x7f03xxxx
        int t = id >>> 16;
        // XOR of bit 17 maps 0x7f01xxxx to 0x7f03xxxx and back, so 0x7f010005 becomes 0x7f030005;
        // every other id is left unchanged.
        return t == 0x7f01 || t == 0x7f03 ? id ^ 0x00020000 : id;
    }

    static int u16(ByteBuffer b, int o) { return b.getShort(o) & 0xffff; }

    static void id(ByteBuffer b, int o) { b.putInt(o, sw(b.getInt(o))); }

    static void value(ByteBuffer b, int o) { // Res_value: size(2) res0(1) dataType(1) data(4)
        int t = b.get(o + 3);
        if (t == 1 || t == 2 || t == 7 || t == 8) id(b, o + 4); // reference, attribute, dynamic ones
    }

    static void table(ByteBuffer b) { // ResTable_header, then chunks; packages are 0x0200
        for (int o = u16(b, 2); o < b.getInt(4); o += b.getInt(o + 4))
            if (u16(b, o) == 0x0200 && b.getInt(o + 8) == 0x7f) pkg(b, o);
    }

    static void pkg(ByteBuffer b, int p) {
        int ts = p + b.getInt(p + 268); // typeStrings pool: names in type id order, swap offsets 0 and 2
        if (b.getInt(ts + 8) < 3) throw new IllegalStateException("fewer than 3 types");
        // Type names sit in id order, so index 0 is type 0x01 and index 2 is type 0x03. Swapping
        // their string offsets renames the two types.
        int offs = ts + u16(b, ts + 2), a = b.getInt(offs);
        b.putInt(offs, b.getInt(offs + 8));
        b.putInt(offs + 8, a);
        for (int o = p + u16(b, p + 2); o < p + b.getInt(p + 4); o += b.getInt(o + 4)) {
            int t = u16(b, o), tid = b.get(o + 8);
            if (t != 0x0201 && t != 0x0202) continue; // type, typeSpec
            // 4 - tid maps 1 to 3 and 3 to 1, for both type and typeSpec chunks.
            if (tid == 1 || tid == 3) b.put(o + 8, (byte) (4 - tid));
            if (t == 0x0201) type(b, o);
        }
    }

    static void type(ByteBuffer b, int o) { // ResTable_type: id flags res count(4) entriesStart(4) config
        // Only the dense offset array is handled here, where -1 marks an absent entry.
        if (b.get(o + 9) != 0) throw new IllegalStateException("sparse type chunk");
        int n = b.getInt(o + 12), start = o + b.getInt(o + 16), offs = o + u16(b, o + 2);
        for (int i = 0; i < n; i++) {
            int off = b.getInt(offs + 4 * i);
            if (off == -1) continue;
            int e = start + off; // ResTable_entry: size(2) flags(2) key(4)
            // Flag bit 1 marks a bag; otherwise a single Res_value follows the entry header.
            if ((u16(b, e + 2) & 1) == 0) { value(b, e + u16(b, e)); continue; }
            id(b, e + 8); // bag: parent(4) count(4), then ResTable_map { name(4) Res_value(8) }
            int cnt = b.getInt(e + 12), m = e + u16(b, e);
            boolean sorted = true;
            for (int k = 0; k < cnt; k++) {
                id(b, m + 12 * k);
                value(b, m + 12 * k + 4);
                if (k > 0 && Integer.compareUnsigned(b.getInt(m + 12 * k - 12), b.getInt(m + 12 * k)) > 0) sorted = false;
            }
            // Renaming map keys can break their ascending unsigned name order, so the bag is
            // re-sorted.
            if (!sorted) sortBag(b, m, cnt);
        }
    }

    static void sortBag(ByteBuffer b, int m, int cnt) {
        // Whole 12-byte records are copied so each name keeps its value.
        byte[][] items = new byte[cnt][12];
        for (int k = 0; k < cnt; k++) b.get(m + 12 * k, items[k]);
        Arrays.sort(items, (x, y) -> Integer.compareUnsigned(
                ByteBuffer.wrap(x).order(ByteOrder.LITTLE_ENDIAN).getInt(), ByteBuffer.wrap(y).order(ByteOrder.LITTLE_ENDIAN).getInt()));
        for (int k = 0; k < cnt; k++) b.put(m + 12 * k, items[k]);
    }

    static void xml(ByteBuffer b) { // ResXMLTree: string pool, resource map, nodes
        for (int o = u16(b, 2); o < b.getInt(4); o += b.getInt(o + 4)) {
            int t = u16(b, o), h = o + u16(b, o + 2);
            if (t == 0x0180) for (int i = h; i < o + b.getInt(o + 4); i += 4) id(b, i); // resource-id map
            else if (t == 0x0104) value(b, h + 4); // CDATA: data(4) Res_value
            else if (t == 0x0102) { // start element: attributeStart, attributeSize, attributeCount at +8/+10/+12
                int a = h + u16(b, h + 8), size = u16(b, h + 10), n = u16(b, h + 12);
                for (int i = 0; i < n; i++) value(b, a + i * size + 12); // ns name rawValue Res_value
            }
        }
    }

    public static void main(String[] args) throws IOException {
        try (ZipFile in = new ZipFile(args[0]); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] d = in.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) table(b);
                else if (e.getName().endsWith(".xml") && d.length > 8 && b.getInt(0) == 0x00080003) xml(b);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                n.setTime(e.getTime());
                // STORED entries need size, compressed size and CRC before putNextEntry. Edits are
                // in place, so the length is unchanged.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(d);
                    n.setSize(d.length);
                    n.setCompressedSize(d.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(d);
                out.closeEntry();
            }
        }
    }
}

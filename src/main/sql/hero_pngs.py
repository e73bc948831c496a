# Writes one 120x160 solid-colour PNG per hero of Superhero.db to assets/heroes/<id>.png:
# distinct saturated hues, mid-grey for War Machine (714). Run from the project folder.
import colorsys, sqlite3, struct, zlib

def png(path, rgb, w=120, h=160):
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    raw = (b'\0' + bytes(rgb) * w) * h
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))

ids = [r[0] for r in sqlite3.connect('src/main/assets/Superhero.db').execute('SELECT id FROM Superhero ORDER BY rowid')]
for i, hero in enumerate(ids):
    rgb = (128, 128, 128) if hero == '714' else [round(c * 255) for c in colorsys.hsv_to_rgb(i * 13 % len(ids) / len(ids), 0.85, 0.85)]
    png(f'src/main/assets/heroes/{hero}.png', rgb)

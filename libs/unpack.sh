#!/usr/bin/env bash
# Unzips each AAR in target/aars: its classes (and any jars it carries) into target/classes, the
# rest into target/aar/<name>, where the app's aapt step finds each library's res and manifest.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p aar classes
for f in aars/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" -d "aar/$n"
  for j in "aar/$n"/classes.jar "aar/$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  # aapt 1 knows only the <item type="id"> form of an id, takes no format on a framework attr, and
  # wants an id made (@+id) where a layout first names it.
  if [ -d "aar/$n/res" ]; then
    find "aar/$n/res" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "aar/$n/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
done

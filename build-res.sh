#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes into the class path, resources and
# assets beside the app's) and runs Debian's aapt: it packs target/resources.ap_ for Robolectric
# and writes each library's R class. The app's own R is src/main/java/.../R.java.
set -e
cd "$(dirname "$0")/target"
rm -rf aar/x assets generated-sources/r && mkdir -p aar/x assets generated-sources/r classes test-classes
cp -r ../src/main/assets/. assets/
res=() packages=()
for aar in aar/*.aar; do
  dir=aar/x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  case "$dir" in */monitor-*|*/espresso-*) out=test-classes ;; *) out=classes ;; esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." assets/
  if [ -d "$dir/res" ]; then
    # Debian's aapt rejects some syntax of newer AARs.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g' \
      -e 's|<attr format="[^"]*" (name="android:[^"]*")|<attr \1|g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" -A assets \
  -J generated-sources/r -F resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm -r generated-sources/r/com/melvotia
